package com.stark.camera.kit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Stand-in for the maker's camera kit (not served): its camera screen's binding; i is the
// watermark, f its container.
public abstract class ActivityCkCameraBinding extends ViewDataBinding {
    public final View f;
    public final View i;

    protected ActivityCkCameraBinding(Object component, View root, View f, View i) {
        super(component, root, 0);
        this.f = f;
        this.i = i;
    }
}
