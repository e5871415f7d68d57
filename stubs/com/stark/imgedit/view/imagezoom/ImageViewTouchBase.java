package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import zoom.ImageDisplayType;

/**
 * Stand-in for the maker's image-edit module (not served): an image view that shows its picture
 * fitted to the view (base matrix) and zoomed or moved by the user on top (user matrix).
 */
public class ImageViewTouchBase extends AppCompatImageView {
    protected final Matrix mBaseMatrix = new Matrix();
    protected final Matrix mUserMatrix = new Matrix();

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fit();
    }

    public void setDisplayType(ImageDisplayType type) {
        mUserMatrix.reset();
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    // Maps picture pixels to view coordinates.
    public Matrix getImageViewMatrix() {
        Matrix m = new Matrix(mBaseMatrix);
        m.postConcat(mUserMatrix);
        return m;
    }

    // The picture's bounds in view coordinates.
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) return null;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    // Shows a drawable (a task class posts it once the view is laid out).
    public void i(Drawable drawable) {
        setImageDrawable(drawable);
    }

    protected void applyMatrix() {
        setImageMatrix(getImageViewMatrix());
    }

    private void fit() {
        Drawable d = getDrawable();
        mBaseMatrix.reset();
        if (d != null && getWidth() > 0 && getHeight() > 0) {
            float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
            float scale = Math.min(getWidth() / dw, getHeight() / dh);
            mBaseMatrix.setScale(scale, scale);
            mBaseMatrix.postTranslate((getWidth() - dw * scale) / 2, (getHeight() - dh * scale) / 2);
        }
        applyMatrix();
    }
}
