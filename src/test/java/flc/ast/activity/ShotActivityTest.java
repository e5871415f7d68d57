/*
 * Tests the camera screen with the camera permission granted and the static sType reset to
 * TYPE_PHOTO before each test, because CameraFragmentTest leaves it set to TYPE_FRONT. The shot
 * directory is emptied first so file counts start at zero. One test checks that the shutter saves
 * a picture no larger than the screen and that the camera tab lists it once its host resumes. The
 * others check that losing the permission stops the shutter from saving, and that choosing a
 * filter sets it on the camera view.
 */
package flc.ast.activity;

import static flc.ast.fragment.CameraFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import filter.ShotFilter;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.CameraFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShotActivityTest {
    private String dir;

    @Before
    public void setUp() {
        dir = PathUtils.getInternalAppFilesPath() + ShotActivity.SHOT_DIR;
        FileUtils.deleteAllInDir(dir);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShotActivity.sType = ShotActivity.TYPE_PHOTO;
    }

    private static ActivityController<ShotActivity> open() {
        // Idles the main looper after setup so work posted during startup has run.
        ActivityController<ShotActivity> controller = Robolectric.buildActivity(ShotActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void shutterSavesAPictureNoLargerThanTheScreenThatTheCameraTabListsOnReturn() throws Exception {
        // A plain host holds the camera tab and is then paused and stopped, as when the shot
        // screen covers it. Resuming it later must reload the history and include the new file.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        CameraFragment fragment = CameraFragmentTest.open(host.get());
        host.pause().stop();

        ShotActivity activity = open().get();
        activity.mDataBinding.tvShutter.performClick();
        waitFor(() -> FileUtils.listFilesInDir(dir).size() == 1);
        File saved = FileUtils.listFilesInDir(dir).get(0);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), bounds);
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        // Only the bounds are decoded; both sides must be positive and no larger than the display
        // metrics.
        assertTrue(bounds.outWidth > 0 && bounds.outWidth <= screen.widthPixels);
        assertTrue(bounds.outHeight > 0 && bounds.outHeight <= screen.heightPixels);
        // Whatever dialog was shown last must be dismissed by the time the file exists.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        host.start().resume();
        StkBaseAdapter<File> history = CameraFragment.getShotHistoryAdapter(fragment);
        waitFor(() -> history.getData().size() == 1);
        assertEquals(saved, history.getItem(0));
    }

    @Test
    public void aCameraErrorClearsTheOptionsSoTheShutterTakesNothing() throws Exception {
        ActivityController<ShotActivity> controller = open();
        // Permission is denied while the screen is open, and pause followed by resume makes the
        // camera start again without it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        controller.get().mDataBinding.tvShutter.performClick();
        // Waits 200 ms before checking, so a save running off the main thread would have had time
        // to write a file.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FileUtils.listFilesInDir(dir).isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void choosingAFilterInTheStripSetsItOnTheCamera() {
        ShotActivity activity = open().get();
        RecyclerView strip = activity.mDataBinding.rvShotFilter;
        List<ShotFilter> filters = ((StkBaseAdapter<ShotFilter>) strip.getAdapter()).getData();
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        // assertSame requires the very filter object held by the strip item, not an equal copy.
        assertSame(filters.get(1).filter, activity.mDataBinding.cameraView.getFilter());
    }
}
