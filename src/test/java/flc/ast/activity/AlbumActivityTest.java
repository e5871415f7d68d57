/*
 * Drives AlbumActivity on one public album, "Trip", whose folder holds three files dated three
 * days ago, now, and one second ago. The tests check the date-grouped list, the title-bar menu's
 * rename, description, add and delete entries, and select mode's share, collect, delete and
 * remove. Each test gets a new database from reset and ends with cleanUp.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.dao.AppDatabaseHolder;
import bean.AlbumEntity;
import bean.AlbumType;
import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.dialog.DeleteAlbumDialog;
import flc.ast.dialog.DescriptionDialog;
import flc.ast.dialog.RenameDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static flc.ast.AlbumFixtures.*;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private AlbumEntity mAlbum;
    private String mDir;

    @After
    public void tearDown() {
        cleanUp();
    }

    @Before
    public void setUp() throws Exception {
        reset();
        // The absolute folder; the album row stores only the part after root(), so the screen has
        // to resolve it under the internal files folder.
        mDir = root() + "/album/1";
        long now = System.currentTimeMillis();
        // b.png and c.jpg are one second apart and share a date group, while a.jpg, three days
        // older, gets a group of its own.
        file(mDir + "/a.jpg", now - 3 * DAY);
        file(mDir + "/b.png", now);
        file(mDir + "/c.jpg", now - 1000);
        mAlbum = album("Trip", AlbumType.PUBLIC, "/album/1");
    }

    private AlbumActivity open() {
        Intent intent = new Intent().putExtra("data", mAlbum);
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        AlbumAdapter adapter = AlbumActivity.getAlbumAdapter(activity);
        // Five entries: three files plus one header row per date group, two here.
        TestUtil.waitFor(() -> adapter.getData().size() == 5);
        return activity;
    }

    @Test
    public void filesUnderStickyDateHeadersAndTapOpens() {
        AlbumActivity activity = open();
        AlbumAdapter adapter = AlbumActivity.getAlbumAdapter(activity);
        // Headers have a null path and files go newest first, so the order is header, b.png,
        // c.jpg, header, a.jpg.
        assertEquals(null, adapter.getItem(0).path);
        assertTrue(adapter.getItem(1).path.endsWith("b.png"));
        assertTrue(adapter.getItem(2).path.endsWith("c.jpg"));
        assertEquals(null, adapter.getItem(3).path);
        assertTrue(adapter.getItem(4).path.endsWith("a.jpg"));
        // The head layout's text is checked only after the list has been drawn once, and is
        // expected to match the first header's info.
        activity.mDataBinding.photoList.draw(new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)));
        assertEquals(adapter.getItem(0).info, activity.mDataBinding.albumHeadLayout.albumNameText.getText().toString());
        // Position 4 is a.jpg, which should open in a viewer through ACTION_VIEW.
        activity.mDataBinding.photoList.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getData().toString().endsWith("a.jpg"));
    }

    // Opens the title bar's menu and taps one of its entries.
    private static void menu(AlbumActivity activity, int entry) {
        activity.mTitle.getEnd().performClick();
        // The always-true condition just idles the main looper once, so the popup is shown before
        // its entry is looked up.
        TestUtil.waitFor(() -> true);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
    }

    private static Cursor row(AlbumEntity album) {
        // Columns are read by index below: 2 holds the name and 3 the description.
        Cursor cursor = AppDatabaseHolder.getInstance().database.query("SELECT * FROM AlbumMangeEntity WHERE id = ?", new Object[]{album.id});
        cursor.moveToFirst();
        return cursor;
    }

    private static void tap(AlbumActivity activity, int position) {
        // Waiting 100 ms lets the list lay out its view holders; otherwise
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.mDataBinding.photoList.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void renameAndDescriptionAreCheckedSavedAndShown() {
        AlbumActivity activity = open();
        menu(activity, R.id.editRename);
        RenameDialog rename = (RenameDialog) ShadowDialog.getLatestDialog();
        // Confirming with an empty name only toasts the hint; the row is checked only after a real
        // name is typed.
        rename.mDataBinding.confirm.performClick();
        assertEquals(activity.getString(R.string.app_rename_hint), TestUtil.lastToast());
        rename.mDataBinding.etName.setText("Holidays");
        rename.mDataBinding.confirm.performClick();
        assertEquals("Holidays", row(mAlbum).getString(2));

        menu(activity, R.id.editDescription);
        DescriptionDialog description = (DescriptionDialog) ShadowDialog.getLatestDialog();
        description.mDataBinding.confirm.performClick();
        assertEquals(activity.getString(R.string.app_description_hint), TestUtil.lastToast());
        description.mDataBinding.etDescription.setText("Sea");
        // The counter shows the typed length over the 50-character limit: "Sea" gives 3/50.
        assertEquals("3/50", description.mDataBinding.tvTips.getText().toString());
        description.mDataBinding.confirm.performClick();
        TestUtil.waitFor(() -> true);
        assertEquals("Sea", row(mAlbum).getString(3));
        assertEquals("Sea", activity.mDataBinding.remarkText.getText().toString());
        assertEquals("Holidays", activity.mDataBinding.nameText.getText().toString());
        assertEquals(View.VISIBLE, activity.mDataBinding.nameText.getVisibility());
    }

    @Test
    public void addPhotosCopiesThePickedPhotosIn() throws Exception {
        grantMedia();
        File photo = file(root() + "/camera/new.jpg", System.currentTimeMillis());
        AlbumActivity activity = open();
        menu(activity, R.id.editAddPhoto);
        pick(activity, photo.getPath());
        AlbumAdapter adapter = AlbumActivity.getAlbumAdapter(activity);
        // Six entries: four files and two headers; new.jpg is the newest, so it lands first under
        // the top header.
        TestUtil.waitFor(() -> adapter.getData().size() == 6);
        assertTrue(new File(mDir + "/new.jpg").exists());
        assertTrue(adapter.getItem(1).path.endsWith("new.jpg"));
    }

    @Test
    public void deleteAlbumMovesItsFilesToTheBinAndCloses() {
        AlbumActivity activity = open();
        menu(activity, R.id.editDelete);
        DeleteAlbumDialog delete = (DeleteAlbumDialog) ShadowDialog.getLatestDialog();
        // Choosing to remove the files moves them to root()/recycle_bin, deletes the album row and
        // finishes the screen; the emptied folder itself stays.
        delete.mDataBinding.removeFiles.performClick();
        delete.mDataBinding.confirm.performClick();
        assertEquals(0, row(mAlbum).getCount());
        assertEquals(0, new File(mDir).list().length);
        assertTrue(new File(root() + "/recycle_bin/a.jpg").exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectModeSharesAndCollectsWithoutDuplicatesAndBackLeavesIt() {
        AlbumActivity activity = open();
        menu(activity, R.id.editSelect);
        assertEquals(View.VISIBLE, activity.mDataBinding.bottomLayout.getVisibility());
        // Sharing with nothing selected only toasts the app_select1 message with 1 as its count.
        activity.mDataBinding.shareText.performClick();
        assertEquals(activity.getString(R.string.app_select1, 1), TestUtil.lastToast());

        // Tapping the title selects every file, so the share below sends all three files and no
        // headers.
        activity.mDataBinding.titleText.performClick();
        activity.mDataBinding.shareText.performClick();
        // The chooser is started after background work, so the test waits for it; the send intent
        // itself sits in its EXTRA_INTENT.
        TestUtil.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(3, uris.size());

        // Collecting the same three files twice still leaves three rows in CollectEntity.
        activity.mDataBinding.sizeText.performClick();
        activity.mDataBinding.sizeText.performClick();
        assertEquals(activity.getString(R.string.app_toast_collect), TestUtil.lastToast());
        assertEquals(3, AppDatabaseHolder.getInstance().database.query("SELECT * FROM CollectEntity", null).getCount());

        tap(activity, 1);
        tap(activity, 2);
        activity.mDataBinding.shareText.performClick();
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());

        // Back leaves select mode and hides the bar instead of finishing the screen.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.mDataBinding.bottomLayout.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void selectModeDeletesToTheBinAfterConfirmingAndRemoves() {
        AlbumActivity activity = open();
        AlbumAdapter adapter = AlbumActivity.getAlbumAdapter(activity);
        menu(activity, R.id.editSelect);
        activity.mDataBinding.deleteText.performClick();
        assertEquals(activity.getString(R.string.app_select1, 1), TestUtil.lastToast());

        tap(activity, 1);
        activity.mDataBinding.deleteText.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Deleting needs this confirmation; b.png at position 1 then moves to the bin, and the
        // list drops to c.jpg, a.jpg and their two headers.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUtil.waitFor(() -> adapter.getData().size() == 4);
        assertFalse(new File(mDir + "/b.png").exists());
        assertTrue(new File(root() + "/recycle_bin/b.png").exists());

        tap(activity, 1);
        // Remove needs no dialog and deletes c.jpg outright rather than moving it to the bin; its
        // emptied group's header goes too, leaving a.jpg and one header.
        activity.mDataBinding.removeText.performClick();
        TestUtil.waitFor(() -> adapter.getData().size() == 2);
        assertFalse(new File(mDir + "/c.jpg").exists());
        assertFalse(new File(root() + "/recycle_bin/c.jpg").exists());
    }
}
