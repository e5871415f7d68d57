/*
 * Delivers the CameraOptions of a freshly opened camera to the screen that owns the listener.
 * Depending on kind, the options go through a static setter, are dropped, or are written straight
 * into a field.
 */
package app.listener;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.stark.camera.kit.filter.CameraActivity;

import flc.ast.activity.ShotActivity;

/**
 * The camera listeners in one class; kind picks the owner: 0 ShotActivity, 1 the camera kit's
 * BaseCameraViewActivity, others its filter CameraActivity. Pictures, videos and errors reach
 * them through app.tasks.
 */
public final class ListenerEntry extends CameraListener {
    public final int kind;
    public final Object target;

    public ListenerEntry(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCameraOpened(CameraOptions options) {
        switch (kind) {
            case 0:
                // Kind 0 needs a ShotActivity as target; the options are stored through its static
                // setter.
                ShotActivity.setCameraOptions((ShotActivity) target, options);
                break;
            case 1:
                // the kit's base screen keeps no options
                break;
            // Every kind other than 0 and 1 casts target to CameraActivity, so any other target
            // type throws ClassCastException here.
            default:
                ((CameraActivity) target).mCameraOptions = options;
        }
    }
}
