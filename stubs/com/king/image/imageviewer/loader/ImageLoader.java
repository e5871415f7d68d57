package com.king.image.imageviewer.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

// Stand-in for the ImageViewer library (not served): loads one picture of the viewer.
public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, Object data, Drawable placeholder, Drawable error);
}
