package com.lxj.xpopup.enums;

// Stand-in for XPopup (not served): where a popup opens next to its view.
public enum PopupPosition {
    /**
     * Only Bottom here; XPopup's PopupPosition also has Left, Right and Top.
     */
    Bottom
}
