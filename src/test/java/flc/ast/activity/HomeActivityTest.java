/*
 * Checks that the manifest's launcher is HomeActivity and that its three tabs switch which of
 * three fragments is visible, with the tapped tab marked as selected.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.AlbumManagementFragment;
import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.ImageEditFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Requires exactly three added fragments and at most one that is not hidden, which it returns;
     * if all are hidden it returns null and the instanceof checks fail.
     */
    private static Fragment shown(HomeActivity activity) {
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertEquals(3, pages.size());
        Fragment shown = null;
        for (Fragment page : pages) {
            if (!page.isHidden()) {
                assertEquals(null, shown);
                shown = page;
            }
        }
        return shown;
    }

    @Test
    public void launcherShowsCameraEditAndAlbumTabs() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher is read from the package manager, so the test checks the manifest's entry.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();

        assertTrue(shown(activity) instanceof CameraFragment);
        assertTrue(activity.mDataBinding.tabCamera.isSelected());
        activity.mDataBinding.tabEdit.performClick();
        assertTrue(shown(activity) instanceof ImageEditFragment);
        assertTrue(activity.mDataBinding.tabEdit.isSelected());
        activity.mDataBinding.tabAlbum.performClick();
        assertTrue(shown(activity) instanceof AlbumManagementFragment);
        // Returning to the camera tab still finds three fragments, so the tabs hide and show the
        // same pages instead of adding new ones.
        activity.mDataBinding.tabCamera.performClick();
        assertTrue(shown(activity) instanceof CameraFragment);
    }
}
