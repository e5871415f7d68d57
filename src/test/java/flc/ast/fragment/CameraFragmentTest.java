/*
 * Tests the camera tab. It lists saved shots from the shot directory newest first, opens a tapped
 * shot with a view intent, and its camera entry either asks for the permission or starts
 * ShotActivity in the matching mode. waitFor and open are shared with ShotActivityTest, which uses
 * them to host the tab and poll for results.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.activity.ShotActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CameraFragmentTest {
    /**
     * Polls up to 100 times, idling the main looper and sleeping 50 ms each round, about 5 seconds
     * in all. The last idle and assert turn a timeout into a failed test rather than a silent
     * pass.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    // The camera tab inside a plain host activity.
    public static CameraFragment open(FragmentActivity host) {
        CameraFragment fragment = new CameraFragment();
        // commitNow and the idle attach the tab and run its posted startup work before returning.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static File shot(String name, long lastModified) throws IOException {
        File file = new File(PathUtils.getInternalAppFilesPath() + ShotActivity.SHOT_DIR, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        // old.jpg gets the earlier modified time, so newest first puts new.jpg at row 0.
        file.setLastModified(lastModified);
        return file;
    }

    @Test
    public void listsShotsNewestFirstOpensOneAndEntriesOpenTheCameraInTheirMode() throws Exception {
        // Clears the directory so only the two shots written below are listed.
        FileUtils.deleteAllInDir(PathUtils.getInternalAppFilesPath() + ShotActivity.SHOT_DIR);
        shot("old.jpg", 1_000_000L);
        shot("new.jpg", 2_000_000L);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CameraFragment fragment = open(host);
        RecyclerView list = fragment.mDataBinding.recyclerView;
        // Waits for both the count and a laid-out row 1, since the click below needs that row's
        // view holder.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("new.jpg", CameraFragment.getShotHistoryAdapter(fragment).getItem(0).getName());

        // Row 1 is old.jpg, and the tap must start ACTION_VIEW with a URI ending in that name.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getData().toString().endsWith("old.jpg"));

        // Without the camera permission the entry asks for it instead of opening the camera.
        fragment.mDataBinding.ivCameraSwitch.performClick();
        Intent asked = shadowOf(host).getNextStartedActivity();
        // No permission has been granted yet, so the started intent must not be ShotActivity.
        assertNotEquals(ShotActivity.class.getName(), asked.getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        fragment.mDataBinding.ivCameraSwitch.performClick();
        assertEquals(ShotActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The switch entry sets the static sType to TYPE_FRONT before starting, which is why
        // ShotActivityTest resets it.
        assertEquals(ShotActivity.TYPE_FRONT, ShotActivity.sType);
    }
}
