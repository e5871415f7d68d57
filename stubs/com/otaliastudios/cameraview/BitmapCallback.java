package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

// Stand-in for the CameraView library's bitmap callback (not served).
public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
