package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the maker's image-edit module (not served): finger strokes on a transparent layer
 * the size of the view, in round dabs of the brush colour; the eraser clears the layer again.
 */
public class MosaicPaintView extends View {
    private Bitmap mPaintBit;
    private int mColor = Color.RED;
    private float mPaintWidth = 15;
    private float mEraserWidth = 15;
    private boolean mEraser;
    private float mLastX, mLastY;

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setEraser(boolean eraser) {
        mEraser = eraser;
    }

    public void setPaintWidth(float width) {
        mPaintWidth = width;
    }

    public void setEraserWidth(float width) {
        mEraserWidth = width;
    }

    // The strokes so far, or null before the first one.
    public Bitmap getPaintBit() {
        return mPaintBit;
    }

    public void clear() {
        mPaintBit = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPaintBit != null) canvas.drawBitmap(mPaintBit, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (mPaintBit == null) {
                mPaintBit = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            }
            mLastX = x;
            mLastY = y;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float r = Math.max(1, (mEraser ? mEraserWidth : mPaintWidth) / 2);
            int steps = (int) Math.max(1, Math.hypot(x - mLastX, y - mLastY) / (r / 2));
            for (int i = 0; i <= steps; i++) {
                dab(mLastX + (x - mLastX) * i / steps, mLastY + (y - mLastY) * i / steps, r, mEraser ? Color.TRANSPARENT : mColor);
            }
            mLastX = x;
            mLastY = y;
            invalidate();
        }
        return true;
    }

    private void dab(float cx, float cy, float r, int color) {
        for (int y = (int) Math.max(0, cy - r); y <= Math.min(mPaintBit.getHeight() - 1, cy + r); y++) {
            for (int x = (int) Math.max(0, cx - r); x <= Math.min(mPaintBit.getWidth() - 1, cx + r); x++) {
                if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r) mPaintBit.setPixel(x, y, color);
            }
        }
    }
}
