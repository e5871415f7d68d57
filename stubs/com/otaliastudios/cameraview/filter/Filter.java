package com.otaliastudios.cameraview.filter;

import android.graphics.ColorMatrix;

// Stand-in for the CameraView library's Filter (no camera device here): the colour matrix
// the camera draws its frames through.
public class Filter {
    /**
     * A colour matrix here; CameraView's Filter is an interface of OpenGL shaders.
     */
    public final ColorMatrix matrix;

    public Filter(ColorMatrix matrix) {
        this.matrix = matrix;
    }
}
