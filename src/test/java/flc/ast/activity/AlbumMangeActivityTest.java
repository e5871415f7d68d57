/*
 * Covers the album-management screens: creating a public album from picked photos, and the private
 * screen's edit mode, which selects albums and deletes them with or without their files. Both
 * screens are driven through PrivateAlbumMangeActivity, which PublicAlbumMangeActivity extends,
 * and its static adapter accessor. Each test starts with reset and ends with cleanUp.
 */
package flc.ast.activity;

import static flc.ast.AlbumFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dao.AppDatabaseHolder;
import bean.AlbumEntity;
import bean.AlbumType;
import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.adapter.AlbumMangeAdapter;
import flc.ast.dialog.CreateAlbumDialog;
import flc.ast.dialog.DeleteAlbumDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AlbumMangeActivityTest {
    @After
    public void tearDown() {
        cleanUp();
    }

    @Before
    public void setUp() {
        reset();
    }

    /**
     * Waits until the list holds exactly the given number of albums; waitFor gives up quietly
     * after about five seconds, so the assertions that follow catch a wrong count.
     */
    private static <T extends PrivateAlbumMangeActivity> T open(Class<T> cls, int albums) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        AlbumMangeAdapter adapter = PrivateAlbumMangeActivity.getAlbumAdapter(activity);
        TestUtil.waitFor(() -> adapter.getData().size() == albums);
        return activity;
    }

    @Test
    public void createCopiesThePickedPhotosIntoANewAlbumWhoseCoverIsTheFirst() throws Exception {
        grantMedia();
        // The first pick is older than the second, yet the test expects the first as the cover, so
        // the cover follows pick order, not file date.
        String first = file(root() + "/pics/1.jpg", 1000).getPath();
        String second = file(root() + "/pics/2.jpg", 2000).getPath();
        String[] more = {file(root() + "/pics/3.jpg", 0).getPath(), file(root() + "/pics/4.jpg", 0).getPath(),
                file(root() + "/pics/5.jpg", 0).getPath()};
        PublicAlbumMangeActivity activity = open(PublicAlbumMangeActivity.class, 0);
        activity.mDataBinding.ivCreate.performClick();
        CreateAlbumDialog dialog = (CreateAlbumDialog) ShadowDialog.getLatestDialog();
        dialog.mDataBinding.confirm.performClick();
        assertEquals(activity.getString(R.string.app_album_name_empty), TestUtil.lastToast());

        // Opens the picker from the activity, which is why pick is given the activity rather than
        // the dialog.
        dialog.mDataBinding.selectImage.performClick();
        pick(activity, first, second, more[0], more[1], more[2]);
        RecyclerView preview = dialog.mDataBinding.rvAlbumPreview;
        // Lets the preview list lay out so that getChildAt finds its cells.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Five picks show as four cells, the last labelled "+2": 5 − 3 = 2 photos beyond the first
        // three.
        assertEquals(4, preview.getAdapter().getItemCount());
        assertEquals("+2", ((TextView) preview.getChildAt(3).findViewById(R.id.cbPreviewAlbum)).getText().toString());
        // Tapping the second cell opens 2.jpg.
        preview.getChildAt(1).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().endsWith("2.jpg"));
        dialog.mDataBinding.etAlbumName.setText("Pets");
        dialog.mDataBinding.confirm.performClick();
        assertFalse(dialog.isShowing());

        AlbumMangeAdapter adapter = PrivateAlbumMangeActivity.getAlbumAdapter(activity);
        TestUtil.waitFor(() -> adapter.getData().size() == 1);
        AlbumEntity album = adapter.getItem(0);
        assertEquals("Pets", album.name);
        assertEquals(AlbumType.PUBLIC, album.type);
        assertEquals(first, album.coverPath);
        // The album's folder is recorded relative to root() and receives all five copies, while
        // the picked originals stay.
        assertTrue(album.path.matches("/album/\\d+"));
        assertEquals(5, new File(root() + album.path).list().length);
        assertTrue(new File(first).exists());
    }

    @Test
    public void editModeCountsPicksAndDeletesKeepingOrBinningTheFiles() throws Exception {
        file(root() + "/album/1/a.jpg", 1000);
        file(root() + "/album/2/b.jpg", 1000);
        // Two private albums with one file each, plus a public one without a folder that the
        // private screen must not list, hence the count of 2.
        album("Kept", AlbumType.PRIVATE, "/album/1");
        album("Binned", AlbumType.PRIVATE, "/album/2");
        album("Other", AlbumType.PUBLIC, "/album/3");
        PrivateAlbumMangeActivity activity = open(PrivateAlbumMangeActivity.class, 2);
        AlbumMangeAdapter adapter = PrivateAlbumMangeActivity.getAlbumAdapter(activity);
        RecyclerView list = activity.mDataBinding.albumList;

        // Edit mode swaps the create button for the delete button and shows a selection mark on
        // each album.
        activity.mDataBinding.ivEdit.performClick();
        assertEquals(View.GONE, activity.mDataBinding.ivCreate.getVisibility());
        assertEquals(View.VISIBLE, activity.mDataBinding.tvDelete.getVisibility());
        activity.mDataBinding.tvDelete.performClick();
        assertEquals(activity.getString(R.string.app_select_album), TestUtil.lastToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // This test does not fix the list order, so it looks up Kept's position.
        int kept = "Kept".equals(adapter.getItem(0).name) ? 0 : 1;
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(kept).itemView.findViewById(R.id.imgAlbumAdd).getVisibility());
        list.findViewHolderForAdapterPosition(kept).itemView.performClick();
        // The delete button's text carries the selected count.
        assertEquals(activity.getString(R.string.app_del_count, 1), activity.mDataBinding.tvDelete.getText().toString());
        activity.mDataBinding.tvDelete.performClick();
        DeleteAlbumDialog dialog = (DeleteAlbumDialog) ShadowDialog.getLatestDialog();
        // Confirming before choosing whether to keep or remove the files only toasts.
        dialog.mDataBinding.confirm.performClick();
        assertEquals(activity.getString(R.string.app_del_choose), TestUtil.lastToast());
        // Keeping the files deletes the Kept row but leaves a.jpg, and the count returns to 0.
        dialog.mDataBinding.keepFiles.performClick();
        dialog.mDataBinding.confirm.performClick();
        TestUtil.waitFor(() -> adapter.getData().size() == 1);
        assertEquals("Binned", adapter.getItem(0).name);
        assertTrue(new File(root() + "/album/1/a.jpg").exists());
        assertEquals(activity.getString(R.string.app_del_count, 0), activity.mDataBinding.tvDelete.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.mDataBinding.tvDelete.performClick();
        // The same dialog object is driven again here; choosing removal shows its warning.
        dialog.mDataBinding.removeFiles.performClick();
        assertEquals(View.VISIBLE, dialog.mDataBinding.removeTips.getVisibility());
        dialog.mDataBinding.confirm.performClick();
        // Removal moves b.jpg to the bin, and the one row left is the public album.
        TestUtil.waitFor(() -> adapter.getData().isEmpty());
        assertFalse(new File(root() + "/album/2/b.jpg").exists());
        assertTrue(new File(root() + "/recycle_bin/b.jpg").exists());
        try (Cursor cursor = AppDatabaseHolder.getInstance().database.query("SELECT * FROM AlbumMangeEntity", null)) {
            assertEquals(1, cursor.getCount());
        }

        // Back leaves edit mode and restores the create button rather than finishing the screen.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.mDataBinding.ivCreate.getVisibility());
        assertFalse(activity.isFinishing());
    }
}
