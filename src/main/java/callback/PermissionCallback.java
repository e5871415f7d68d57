package callback;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.ShotActivity;
import flc.ast.fragment.CameraFragment;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * What a granted permission starts; kind picks the owner. 1: an entry of the camera tab (view)
 * opens the capture screen in that entry's mode.
 */
public class PermissionCallback extends StkPermissionHelper.ACallback {
    public final Object owner;
    public final View view;
    public final int kind;

    public PermissionCallback(CameraFragment fragment, View view) {
        this.owner = fragment;
        this.view = view;
        this.kind = 1;
    }

    @Override
    public void onGranted() {
        switch (kind) {
            case 1:
                int type = ShotActivity.TYPE_PHOTO;
                if (view.getId() == R.id.ivCameraSwitch) {
                    type = ShotActivity.TYPE_FRONT;
                } else if (view.getId() == R.id.ivCameraFlash) {
                    type = ShotActivity.TYPE_FLASH;
                }
                CameraFragment.goShotActivity((CameraFragment) owner, type);
                break;
        }
    }
}
