package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's image-edit module (not served): pictures placed over the photo. The
 * chosen one has a frame, a delete handle (top left) and a turn-and-size handle (bottom right);
 * dragging it moves it.
 */
public class StickerView extends View {
    // One sticker: its picture and where it is drawn (picture pixels to view coordinates).
    public static class Item {
        public final Bitmap bitmap;
        public final Matrix matrix = new Matrix();

        Item(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    private final List<Item> mItems = new ArrayList<>();
    private final Paint mFrame = new Paint();
    private final float mHandle;
    private Item mCurrent;
    private boolean mTurning;
    private float mLastX, mLastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFrame.setColor(Color.WHITE);
        mFrame.setStyle(Paint.Style.STROKE);
        mFrame.setStrokeWidth(3);
        mHandle = 16 * getResources().getDisplayMetrics().density;
    }

    // Adds a sticker a third of the view wide in the middle of the view.
    public void addBitmap(Bitmap bitmap) {
        if (bitmap == null) return;
        Item item = new Item(bitmap);
        float scale = getWidth() / 3f / bitmap.getWidth();
        item.matrix.postScale(scale, scale);
        item.matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        mItems.add(item);
        mCurrent = item;
        invalidate();
    }

    public List<Item> getItems() {
        return mItems;
    }

    public void clear() {
        mItems.clear();
        mCurrent = null;
        invalidate();
    }

    // The corners of a sticker in view coordinates: top left, top right, bottom right, bottom left.
    private static float[] corners(Item item) {
        float w = item.bitmap.getWidth(), h = item.bitmap.getHeight();
        float[] pts = {0, 0, w, 0, w, h, 0, h};
        item.matrix.mapPoints(pts);
        return pts;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Item item : mItems) {
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
        if (mCurrent != null) {
            float[] p = corners(mCurrent);
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], mFrame);
            }
            canvas.drawCircle(p[0], p[1], mHandle / 2, mFrame);
            canvas.drawCircle(p[4], p[5], mHandle / 2, mFrame);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTurning = false;
            if (mCurrent != null) {
                float[] p = corners(mCurrent);
                if (Math.hypot(x - p[0], y - p[1]) < mHandle) {
                    mItems.remove(mCurrent);
                    mCurrent = null;
                    invalidate();
                    return true;
                }
                mTurning = Math.hypot(x - p[4], y - p[5]) < mHandle;
            }
            if (!mTurning) {
                mCurrent = null;
                for (Item item : mItems) {
                    Matrix inverse = new Matrix();
                    item.matrix.invert(inverse);
                    float[] pt = {x, y};
                    inverse.mapPoints(pt);
                    if (pt[0] >= 0 && pt[1] >= 0 && pt[0] < item.bitmap.getWidth() && pt[1] < item.bitmap.getHeight()) {
                        mCurrent = item;
                    }
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mCurrent != null) {
            if (mTurning) {
                float[] p = corners(mCurrent);
                float cx = (p[0] + p[4]) / 2, cy = (p[1] + p[5]) / 2;
                float degrees = (float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(mLastY - cy, mLastX - cx));
                float scale = (float) (Math.hypot(x - cx, y - cy) / Math.hypot(mLastX - cx, mLastY - cy));
                mCurrent.matrix.postRotate(degrees, cx, cy);
                mCurrent.matrix.postScale(scale, scale, cx, cy);
            } else {
                mCurrent.matrix.postTranslate(x - mLastX, y - mLastY);
            }
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }
}
