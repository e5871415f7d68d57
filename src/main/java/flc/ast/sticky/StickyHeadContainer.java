/*
 * Frame layout that holds the pinned header copy as its first child. onDataChange forwards a list
 * position to the registered callback so it can fill the copy, and scrollChild shifts the copy
 * with a translation. reset returns it to offset 0.
 */
package flc.ast.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the header copy that stays at the top of a list; StickyItemDecoration tells it which header
 * to show and how far the next one pushes it up.
 */
public class StickyHeadContainer extends FrameLayout {
    // Fills the header copy from the header at a list position.
    public interface DataCallback {
        void onDataChange(int pos);
    }

    private DataCallback mDataCallback;
    private int mOffset;

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataCallback(DataCallback dataCallback) {
        mDataCallback = dataCallback;
    }

    public void onDataChange(int pos) {
        // Without a callback the position is dropped and the copy keeps its old content.
        if (mDataCallback != null) mDataCallback.onDataChange(pos);
    }

    // Moves the header copy up by the (negative) offset.
    public void scrollChild(int offset) {
        // Repeated equal offsets are skipped, and mOffset starts at 0, so a reset before any
        // scroll does nothing. The first child must exist, since getChildAt(0) is used directly.
        if (mOffset != offset) {
            mOffset = offset;
            getChildAt(0).setTranslationY(offset);
        }
    }

    public void reset() {
        scrollChild(0);
    }
}
