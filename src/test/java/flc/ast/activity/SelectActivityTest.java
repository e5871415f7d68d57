/*
 * Tests the media picker against a fake MediaStore holding two photos and a video, with permission
 * to read both granted before each test. The open helper builds a SelectConfig from min, max and
 * mode, starts SelectActivity with it, and waits until the adapter has data, since setup alone
 * does not load it. The tests cover the mode filter and the newest-first merge. They also check
 * the selection rules: numbers in tap order, the strip that mirrors the picks, the max cap, the
 * min check on confirm and the order of the returned list.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.adapter.SelectAdapter;
import flc.ast.bean.SelectConfig;
import mode.MediaSelectMode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {
    // MediaStore as the picker reads it: two photos and a video, with their dates.
    public static class FakeMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Each row has two values, path then date, so MatrixCursor accepts them only if the
            // picker's projection names two columns. Any URI other than the two collections gets
            // an empty cursor.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                // Dates 300 for b.jpg, 200 for v.mp4 and 100 for a.jpg give the merged
                // newest-first order b.jpg, v.mp4, a.jpg.
                cursor.addRow(new Object[]{"/sdcard/DCIM/b.jpg", 300L});
                cursor.addRow(new Object[]{"/sdcard/DCIM/a.jpg", 100L});
            } else if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(new Object[]{"/sdcard/DCIM/v.mp4", 200L});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    private static SelectActivity open(MediaSelectMode mode, int min, int max) {
        Intent intent = new Intent().putExtra(SelectActivity.CONFIG, SelectConfig.getSelectConfig(min, max, mode, 0));
        SelectActivity activity = Robolectric.buildActivity(SelectActivity.class, intent).setup().get();
        TestUtil.waitFor(() -> !SelectActivity.getSelectAdapter(activity).getData().isEmpty());
        return activity;
    }

    private static void tap(RecyclerView list, int position) {
        // Assumes the row is already laid out; the idle runs what the click posts before the test
        // asserts.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void modeChoosesPhotosVideosOrBothNewestFirst() {
        // With ALL the list is b.jpg, v.mp4, a.jpg. PHOTO keeps the two jpgs and VIDEO keeps only
        // v.mp4.
        List<SelectMediaEntity> all = SelectActivity.getSelectAdapter(open(MediaSelectMode.ALL, 1, 1)).getData();
        assertEquals(3, all.size());
        assertEquals("/sdcard/DCIM/b.jpg", all.get(0).getPath());
        assertEquals(MediaType.Type.VIDEO, all.get(1).getType());
        assertEquals("/sdcard/DCIM/a.jpg", all.get(2).getPath());
        assertEquals(2, SelectActivity.getSelectAdapter(open(MediaSelectMode.PHOTO, 1, 1)).getData().size());
        List<SelectMediaEntity> videos = SelectActivity.getSelectAdapter(open(MediaSelectMode.VIDEO, 1, 1)).getData();
        assertEquals(1, videos.size());
        assertEquals("/sdcard/DCIM/v.mp4", videos.get(0).getPath());
    }

    @Test
    public void picksAreNumberedMirroredCappedAndReturned() {
        SelectActivity activity = open(MediaSelectMode.ALL, 2, 2);
        SelectAdapter adapter = SelectActivity.getSelectAdapter(activity);
        RecyclerView grid = activity.mDataBinding.rvMedia;
        RecyclerView strip = activity.mDataBinding.rvSelected;

        // Tapping a.jpg at position 2 and then b.jpg at position 0 numbers them 1 and 2 in tap
        // order, keyed by grid position. The title then reads 2 of 2.
        tap(grid, 2);
        tap(grid, 0);
        assertEquals("1", adapter.selectionIndexes.get(2));
        assertEquals("2", adapter.selectionIndexes.get(0));
        assertEquals(2, strip.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.app_select_num, 2, 2), ((TextView) activity.mTitle.getEnd()).getText().toString());
        // With max 2 already reached, tapping v.mp4 must not select it.
        tap(grid, 1);
        assertFalse(adapter.selectedEntities.containsKey(1));

        // A tap on the strip unselects, and the numbers close up.
        tap(strip, 0);
        // Strip row 0 is a.jpg, the first pick. Removing it renumbers b.jpg from 2 to 1 and leaves
        // one strip row.
        assertEquals("1", adapter.selectionIndexes.get(0));
        assertEquals(1, strip.getAdapter().getItemCount());

        // One pick is below the minimum of 2, so confirming only shows the app_select_min toast
        // and keeps the picker open.
        activity.onClickEnd();
        assertEquals(activity.getString(R.string.app_select_min, 2), TestUtil.lastToast());
        assertFalse(activity.isFinishing());

        // Adding v.mp4 as pick 2 meets the minimum. The result follows pick order, b.jpg then
        // v.mp4, which here differs from the order of the taps made so far.
        tap(grid, 1);
        activity.onClickEnd();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        @SuppressWarnings("unchecked")
        List<SelectMediaEntity> picked = (List<SelectMediaEntity>) shadowOf(activity).getResultIntent()
                .getSerializableExtra(SelectActivity.RESULTS);
        assertEquals("/sdcard/DCIM/b.jpg", picked.get(0).getPath());
        assertEquals("/sdcard/DCIM/v.mp4", picked.get(1).getPath());
    }
}
