package com.stark.camera.kit.filter;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import app.camera.PictureResult;

// Stand-in for the maker's camera kit (not served): its picture preview screen; this app opens none.
public class PicPreviewActivity extends AppCompatActivity {
    public static float watermarkLeftRate;
    public static float watermarkTopRate;
    public static Bitmap watermarkBitmap;
    public static PictureResult sPicResult;
}
