package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Stand-in for XPopup (not served): a popup holding getImplLayoutId()'s layout, shown in a
 * PopupWindow below atView; onCreate() runs once, after the layout is made.
 */
public abstract class AttachPopupView extends FrameLayout {
    public View atView;
    private View mImplView;
    private PopupWindow mWindow;

    public AttachPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    public View getPopupImplView() {
        return mImplView;
    }

    public void show() {
        if (mWindow == null) {
            mImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(mImplView);
            mWindow = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            onCreate();
        }
        mWindow.showAsDropDown(atView);
    }

    public void dismiss() {
        if (mWindow != null) mWindow.dismiss();
    }
}
