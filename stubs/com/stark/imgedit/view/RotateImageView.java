package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the maker's image-edit module (not served): the picture turned by rotateAngle
 * (degrees, clockwise) about its centre and fitted into the view. flipVertical mirrors it across
 * the vertical axis (left and right swap), flipHorizontal across the horizontal axis; the mirror
 * is applied before the turn.
 */
public class RotateImageView extends View {
    public float rotateAngle;
    public boolean flipVertical;
    public boolean flipHorizontal;
    public float scale = 1f;
    private Bitmap mBitmap;
    private final RectF mStartRect = new RectF();

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The picture and where it was on screen before turning.
    public void setBitmap(Bitmap bitmap, RectF startRect) {
        mBitmap = bitmap;
        mStartRect.set(startRect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) return;
        float w = mStartRect.width(), h = mStartRect.height();
        double a = Math.toRadians(rotateAngle);
        float bw = (float) (Math.abs(w * Math.cos(a)) + Math.abs(h * Math.sin(a)));
        float bh = (float) (Math.abs(w * Math.sin(a)) + Math.abs(h * Math.cos(a)));
        float fit = Math.min(1f, Math.min(getWidth() / bw, getHeight() / bh)) * scale;
        canvas.save();
        canvas.translate(mStartRect.centerX(), mStartRect.centerY());
        canvas.rotate(rotateAngle);
        canvas.scale(flipVertical ? -fit : fit, flipHorizontal ? -fit : fit);
        canvas.drawBitmap(mBitmap, null, new RectF(-w / 2, -h / 2, w / 2, h / 2), null);
        canvas.restore();
    }
}
