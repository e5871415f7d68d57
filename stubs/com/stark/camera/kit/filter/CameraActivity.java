package com.stark.camera.kit.filter;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraOptions;

// Stand-in for the maker's camera kit (not served): its filter camera screen; this app opens none.
public class CameraActivity extends AppCompatActivity {
    public CameraOptions mCameraOptions;
    public ViewDataBinding mDataBinding;

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
