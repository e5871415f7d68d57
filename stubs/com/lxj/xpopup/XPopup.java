package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;

// Stand-in for XPopup (not served): builds a popup attached below a view.
public class XPopup {
    public static class Builder {
        private View mAtView;

        public Builder(Context context) {
        }

        // Only Bottom exists: the popup always opens below its view.
        public Builder popupPosition(PopupPosition position) {
            // The position is ignored; XPopup opens the popup on the chosen side.
            return this;
        }

        public Builder atView(View view) {
            mAtView = view;
            return this;
        }

        // The popup never dims what is behind it.
        public Builder hasShadowBg(boolean hasShadowBg) {
            return this;
        }

        public AttachPopupView asCustom(AttachPopupView popup) {
            popup.atView = mAtView;
            return popup;
        }
    }
}
