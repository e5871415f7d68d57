package com.stark.camera.kit.filter;

import androidx.appcompat.app.AppCompatActivity;

import app.camera.VideoResult;

// Stand-in for the maker's camera kit (not served): its video preview screen; this app opens none.
public class VideoPreviewActivity extends AppCompatActivity {
    public static VideoResult sVideoResult;
}
