package app.engine;

import android.hardware.Camera;

import app.options.CameraParameters;
import app.options.CameraSetting;

// Stand-in for the CameraView library's Camera1 engine (renamed, not served): with no controls to
// apply, nothing changes.
public class CameraController {
    public Camera camera;

    public boolean applyCameraSetting(Camera.Parameters params, CameraSetting oldValue) {
        return false;
    }

    public boolean applyParameters(Camera.Parameters params, CameraParameters oldValue) {
        return false;
    }
}
