package com.otaliastudios.cameraview.filter;

import android.graphics.ColorMatrix;

// Stand-in for the CameraView library's Filter (obfuscated name, not served): the colour matrix
// the camera draws its frames through.
public class b_2 {
    public final ColorMatrix matrix;

    public b_2(ColorMatrix matrix) {
        this.matrix = matrix;
    }
}
