package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the maker's image-edit module (not served): a crop frame over the picture. Dragging
 * inside moves it, dragging a corner resizes it with the ratio kept; it stays in the picture.
 */
public class CropImageView extends View {
    private final RectF mCropRect = new RectF();
    private final RectF mImageRect = new RectF();
    private final Paint mShade = new Paint();
    private final Paint mFrame = new Paint();
    private final float mTouchSize;
    private float mRatio = 1f;
    private int mCorner = -1;     // 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left; 4 = move
    private float mLastX, mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShade.setColor(0x99000000);
        mFrame.setColor(Color.WHITE);
        mFrame.setStyle(Paint.Style.STROKE);
        mFrame.setStrokeWidth(3);
        mTouchSize = 24 * getResources().getDisplayMetrics().density;
    }

    public void setCropRect(RectF rect) {
        mCropRect.set(rect);
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    // Sets the largest frame of the given ratio (width / height) centred in the picture's bounds.
    public void b(RectF imageRect, float ratio) {
        mImageRect.set(imageRect);
        mRatio = ratio;
        float w = imageRect.width(), h = imageRect.height();
        if (w / h > ratio) {
            w = h * ratio;
        } else {
            h = w / ratio;
        }
        mCropRect.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2,
                imageRect.centerX() + w / 2, imageRect.centerY() + h / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, mShade);
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mShade);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mShade);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mShade);
        canvas.drawRect(mCropRect, mFrame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[][] corners = {{mCropRect.left, mCropRect.top}, {mCropRect.right, mCropRect.top},
                        {mCropRect.right, mCropRect.bottom}, {mCropRect.left, mCropRect.bottom}};
                mCorner = mCropRect.contains(x, y) ? 4 : -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(corners[i][0] - x) < mTouchSize && Math.abs(corners[i][1] - y) < mTouchSize) {
                        mCorner = i;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCorner == 4) {
                    float dx = Math.max(mImageRect.left - mCropRect.left, Math.min(mImageRect.right - mCropRect.right, x - mLastX));
                    float dy = Math.max(mImageRect.top - mCropRect.top, Math.min(mImageRect.bottom - mCropRect.bottom, y - mLastY));
                    mCropRect.offset(dx, dy);
                } else if (mCorner >= 0) {
                    resize(x);
                }
                invalidate();
                break;
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    // Moves the touched corner to x, the opposite corner staying put, within the picture.
    private void resize(float x) {
        boolean left = mCorner == 0 || mCorner == 3, top = mCorner == 0 || mCorner == 1;
        float anchorX = left ? mCropRect.right : mCropRect.left;
        float anchorY = top ? mCropRect.bottom : mCropRect.top;
        float maxW = left ? anchorX - mImageRect.left : mImageRect.right - anchorX;
        float maxH = top ? anchorY - mImageRect.top : mImageRect.bottom - anchorY;
        float w = Math.max(mTouchSize * 2, Math.min(Math.abs(x - anchorX), Math.min(maxW, maxH * mRatio)));
        float h = w / mRatio;
        mCropRect.set(left ? anchorX - w : anchorX, top ? anchorY - h : anchorY,
                left ? anchorX : anchorX + w, top ? anchorY : anchorY + h);
    }
}
