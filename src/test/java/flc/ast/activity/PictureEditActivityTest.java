/*
 * Exercises the picture editor under Robolectric. Each test starts it on a freshly written PNG,
 * passed by path, with an optional panel class to show first. The tests wait until the activity
 * holds its committed bitmap, then tap its tool strip, panels, compare button and save action.
 * Panel tests compare the bitmap on screen with getMainBit by identity: a preview must put a new
 * Bitmap on screen, and compare must restore the very same committed instance. Save tests route
 * MediaStore through FakeMediaStore and send the written bytes to output streams registered on the
 * shadow content resolver. The static helpers here are also used by ImageEditFragmentTest.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.fragment.picEdit.AddTextFragment;
import flc.ast.fragment.picEdit.AdjustFragment;
import flc.ast.fragment.picEdit.BeautFragment;
import flc.ast.fragment.picEdit.CropFragment;
import flc.ast.fragment.picEdit.FilterFragment;
import flc.ast.fragment.picEdit.GraffitiFragment;
import flc.ast.fragment.picEdit.RepairFragment;
import flc.ast.fragment.picEdit.RotateFragment;
import flc.ast.fragment.picEdit.StickerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class PictureEditActivityTest {
    // A 40x30 photo: a colour gradient with a fine checker on it.
    public static File photo() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 30; y++) {
            // Red rises 5 per column plus 24 on every other cell, green rises 7 per row, and blue
            // stays 110. For pixel (1,0) that is rgb(29, 0, 110). The largest red, at x 39 with an
            // odd x+y, is 195+24=219, so no channel passes 255.
            for (int x = 0; x < 40; x++) bitmap.setPixel(x, y, Color.rgb(x * 5 + (x + y) % 2 * 24, y * 7, 110));
        }
        // The file sits in the app cache under a fixed name, so each call overwrites the photo
        // from the previous call.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The panel goes into the content extra as a Class and may be null, which opens the editor
     * with no panel, as the chevron and save tests do. Setup alone does not make the picture
     * available, so this waits until getMainBit is set before handing the activity back.
     */
    public static PictureEditActivity open(Class<? extends Fragment> panel) throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureEditActivity.class)
                .putExtra("path", photo().getPath()).putExtra("content", panel);
        PictureEditActivity activity = Robolectric.buildActivity(PictureEditActivity.class, intent).setup().get();
        TestUtil.waitFor(() -> activity.getMainBit() != null);
        return activity;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the list is
     * scrolled and the main looper idled first. The second idle runs what the click posts, so its
     * effect is in place when the caller asserts.
     */
    public static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Fragment shownPanel(PictureEditActivity activity) {
        // Returns null when no panel is shown, and the compare step asserts exactly that.
        return FragmentUtils.getTopShow(activity.getSupportFragmentManager());
    }

    public static Bitmap shown(PictureEditActivity activity) {
        // Assumes the image view holds a BitmapDrawable; the identity checks compare this bitmap
        // with getMainBit.
        return ((BitmapDrawable) activity.mImgView.getDrawable()).getBitmap();
    }

    @Test
    public void toolStripOpensEachPanelAndCloseRestoresTheCommittedPicture() throws IOException {
        PictureEditActivity activity = open(FilterFragment.class);
        assertTrue(shownPanel(activity) instanceof FilterFragment);
        Bitmap committed = activity.getMainBit();
        // Row 3 of the filter list applies a preview, so the bitmap on screen must change while
        // getMainBit still returns the committed one.
        tapRow(((FilterFragment) shownPanel(activity)).mDataBinding.rvFilter, 3);
        TestUtil.waitFor(() -> shown(activity) != committed);
        assertNotSame(committed, shown(activity));

        // Compare closes the panel and hides apply, and the shown bitmap must be the committed
        // instance again rather than an equal copy.
        activity.mDataBinding.tvCompare.performClick();
        assertEquals(View.GONE, activity.mDataBinding.tvApply.getVisibility());
        assertEquals(null, shownPanel(activity));
        assertSame(committed, shown(activity));

        // Row i of the tool strip must open panels[i], so this order has to match the strip's
        // adapter. Each opened panel also makes apply visible again after compare hid it.
        Class<?>[] panels = {BeautFragment.class, FilterFragment.class, CropFragment.class, AddTextFragment.class,
                GraffitiFragment.class, StickerFragment.class, RotateFragment.class, AdjustFragment.class, RepairFragment.class};
        for (int i = 0; i < panels.length; i++) {
            tapRow(activity.mDataBinding.editToolList, i);
            assertEquals(panels[i], shownPanel(activity).getClass());
            assertEquals(View.VISIBLE, activity.mDataBinding.tvApply.getVisibility());
        }
    }

    @Test
    public void chevronHidesAndShowsTheToolStrip() throws IOException {
        PictureEditActivity activity = open(null);
        // Each click toggles the strip, so two clicks must land back on VISIBLE.
        activity.mDataBinding.ivHideMenu.performClick();
        assertEquals(View.GONE, activity.mDataBinding.editToolList.getVisibility());
        activity.mDataBinding.ivHideMenu.performClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.editToolList.getVisibility());
    }

    // MediaStore as far as saving uses it: an insert gets a file, updates are kept.
    public static class FakeMediaStore extends ContentProvider {
        /**
         * These fields are static because Robolectric builds the provider itself; the test reads
         * what the save last inserted and updated through the class.
         */
        static ContentValues inserted;
        static ContentValues updated;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The values are copied so the assertions see them as they were passed, even if the
            // caller later reuses its ContentValues.
            inserted = new ContentValues(values);
            // The new row is the collection URI plus 1, which is the same URI the tests register
            // output streams for.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The tests register output streams on the shadow content resolver for the inserted
            // row, so the picture bytes go there rather than through this method.
            throw new FileNotFoundException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            updated = new ContentValues(values);
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void saveWritesTheCommittedPictureAsJpegUnderDcimAndToasts() throws IOException {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Both collections are registered so the test holds whichever one the save inserts into.
        for (Uri uri : new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.INTERNAL_CONTENT_URI}) {
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(Uri.withAppendedPath(uri, "1"), saved);
        }
        PictureEditActivity activity = open(null);
        // The title's end view is the save action.
        activity.mTitle.getEnd().performClick();

        assertEquals("DCIM/flc.ast", FakeMediaStore.inserted.getAsString("relative_path"));
        assertTrue(FakeMediaStore.inserted.getAsString("_display_name").endsWith("_100.JPG"));
        // After the bytes are written, the update must set is_pending back to 0.
        assertEquals(Integer.valueOf(0), FakeMediaStore.updated.getAsInteger("is_pending"));
        Bitmap jpeg = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        // The first two bytes, read little-endian, must give 0xD8FF, so the file starts with FF
        // D8, the JPEG start-of-image marker.
        assertEquals(0xD8FF, (saved.toByteArray()[1] & 0xFF) << 8 | saved.toByteArray()[0] & 0xFF);
        // The width is compared with the committed bitmap's, so the saved picture must keep the
        // committed picture's width.
        assertEquals(activity.getMainBit().getWidth(), jpeg.getWidth());
        assertEquals("Saved to the album", TestUtil.lastToast());
        // A successful save also closes the editor.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveThatCannotWriteSaysSoAndKeepsTheEditorOpen() throws IOException {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // Every write throws, standing for a full device. The save must then report save_failed
        // and leave the editor open.
        OutputStream full = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("No space left on device");
            }
        };
        for (Uri uri : new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.INTERNAL_CONTENT_URI}) {
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(Uri.withAppendedPath(uri, "1"), full);
        }
        PictureEditActivity activity = open(null);
        activity.mTitle.getEnd().performClick();

        assertEquals(activity.getString(R.string.save_failed), TestUtil.lastToast());
        assertFalse(activity.isFinishing());
    }
}
