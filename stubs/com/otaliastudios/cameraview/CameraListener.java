package com.otaliastudios.cameraview;

// Stand-in for the CameraView library's listener (not served); picture, video and error events
// are dispatched by app.tasks.
public abstract class CameraListener {
    public void onCameraOpened(CameraOptions options) {
    }
}
