package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the maker's image-edit module (not served): one line of text centred on
 * (layoutX, layoutY), turned by rotateAngle and sized by scale. Dragging moves it; the handle at
 * the bottom right of its frame turns and sizes it.
 */
public class TextStickerView extends View {
    public TextView inputView;
    public int layoutX;
    public int layoutY;
    public float scale = 1f;
    public float rotateAngle;
    private String mText;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFrame = new Paint();
    private final float mHandle;
    private boolean mTurning;
    private float mLastX, mLastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(32 * density);
        mPaint.setColor(Color.WHITE);
        mFrame.setColor(Color.WHITE);
        mFrame.setStyle(Paint.Style.STROKE);
        mFrame.setStrokeWidth(3);
        mHandle = 16 * density;
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    // Back to the middle of the view, unturned and at its own size.
    public void resetView() {
        layoutX = getWidth() / 2;
        layoutY = getHeight() / 2;
        scale = 1f;
        rotateAngle = 0;
        invalidate();
    }

    public void drawText(Canvas canvas, float scale, float rotateAngle, int x, int y) {
        if (TextUtils.isEmpty(mText)) return;
        Rect bounds = textBounds();
        canvas.save();
        canvas.rotate(rotateAngle, x, y);
        canvas.scale(scale, scale, x, y);
        canvas.drawText(mText, x - bounds.exactCenterX(), y - bounds.exactCenterY(), mPaint);
        canvas.restore();
    }

    private Rect textBounds() {
        Rect bounds = new Rect();
        mPaint.getTextBounds(mText, 0, mText.length(), bounds);
        return bounds;
    }

    // The handle's place: the frame's bottom right corner, turned with the text.
    private float[] handle() {
        Rect bounds = textBounds();
        double a = Math.toRadians(rotateAngle);
        float hx = (bounds.width() / 2f + mHandle) * scale, hy = (bounds.height() / 2f + mHandle) * scale;
        return new float[]{(float) (layoutX + hx * Math.cos(a) - hy * Math.sin(a)),
                (float) (layoutY + hx * Math.sin(a) + hy * Math.cos(a))};
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetView();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas, scale, rotateAngle, layoutX, layoutY);
        if (TextUtils.isEmpty(mText)) return;
        Rect bounds = textBounds();
        canvas.save();
        canvas.rotate(rotateAngle, layoutX, layoutY);
        float hx = (bounds.width() / 2f + mHandle) * scale, hy = (bounds.height() / 2f + mHandle) * scale;
        canvas.drawRect(layoutX - hx, layoutY - hy, layoutX + hx, layoutY + hy, mFrame);
        canvas.restore();
        float[] h = handle();
        canvas.drawCircle(h[0], h[1], mHandle / 2, mFrame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (TextUtils.isEmpty(mText)) return false;
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float[] h = handle();
            mTurning = Math.hypot(x - h[0], y - h[1]) < mHandle;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (mTurning) {
                rotateAngle += (float) Math.toDegrees(Math.atan2(y - layoutY, x - layoutX) - Math.atan2(mLastY - layoutY, mLastX - layoutX));
                scale *= (float) (Math.hypot(x - layoutX, y - layoutY) / Math.hypot(mLastX - layoutX, mLastY - layoutY));
            } else {
                layoutX += (int) (x - mLastX);
                layoutY += (int) (y - mLastY);
            }
            invalidate();
        }
        mLastX = x;
        mLastY = y;
        return true;
    }
}
