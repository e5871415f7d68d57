package app.engine;

import app.options.CameraOption;
import app.options.CameraSetting;

// Stand-in for the CameraView library's Camera2 engine (renamed, not served): with no controls to
// apply, nothing changes.
public class CameraPreview {
    public Object currentOption;

    public boolean applyCameraOption(Object request, CameraOption oldValue) {
        return false;
    }

    public boolean applyCameraSetting(Object request, CameraSetting oldValue) {
        return false;
    }

    public void refresh() {
    }
}
