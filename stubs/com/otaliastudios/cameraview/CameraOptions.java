package com.otaliastudios.cameraview;

// Stand-in for the CameraView library's options of an open camera (not served).
public class CameraOptions {
}
