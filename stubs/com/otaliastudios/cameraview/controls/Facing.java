package com.otaliastudios.cameraview.controls;

// Stand-in for the CameraView library's camera facing (not served).
public enum Facing {
    BACK, FRONT
}
