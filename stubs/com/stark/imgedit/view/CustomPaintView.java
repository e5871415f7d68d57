package com.stark.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// Stand-in for the maker's image-edit module (not served): a paint layer the editor only holds.
public class CustomPaintView extends View {
    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
