package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

// Stand-in for the maker's image editor (not served): a zoomable image view; i(Drawable) shows a
// drawable once the view is laid out.
public class ImageViewTouchBase extends AppCompatImageView {
    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void i(Drawable drawable) {
        setImageDrawable(drawable);
    }
}
