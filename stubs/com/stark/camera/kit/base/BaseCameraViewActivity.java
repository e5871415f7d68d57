package com.stark.camera.kit.base;

import androidx.appcompat.app.AppCompatActivity;

import app.camera.CameraError;
import app.camera.PictureResult;
import app.camera.VideoResult;

// Stand-in for the maker's camera kit (not served): a camera screen's base; this app opens none.
public abstract class BaseCameraViewActivity extends AppCompatActivity {
    public void onCameraError(CameraError error) {
    }

    public void onVideoTaken(VideoResult result) {
    }

    public void onPictureTaken(PictureResult result) {
    }
}
