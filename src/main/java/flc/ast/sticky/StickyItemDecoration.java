/*
 * Each draw, it searches back from the first visible row to the nearest header row, has the
 * container fill itself for that header when it differs from the last one, and measures how far
 * the next header on screen pushes it up. The listener then gets that offset, or onInvisible when
 * no header lies above. mHeadPosition remembers the header last filled, so onDataChange runs only
 * on a change, and clearHead forces a refill. The layout manager must be a LinearLayoutManager,
 * and the listener and container must be set before stickyEnabled is.
 */
package flc.ast.sticky;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header (rows of stickyHeadType) of the topmost visible rows shown in
 * stickyHeadContainer; the next header pushes it up as it arrives.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    // Told where the sticky header is to be, or that no header is above the visible rows.
    public interface OnStickyChangeListener {
        void onScrollable(int offset);

        void onInvisible();
    }

    public boolean stickyEnabled;
    public StickyHeadContainer stickyHeadContainer;
    public int stickyHeadType;
    public OnStickyChangeListener onStickyListener;
    private int mHeadPosition = -1;

    // The list was reloaded: the header is filled again on the next draw.
    public void clearHead() {
        mHeadPosition = -1;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (!stickyEnabled || adapter == null) return;
        // An empty list gives NO_POSITION (-1), so the loop below is skipped and the header hides.
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        int head = -1;
        for (int i = first; i >= 0; i--) {
            if (adapter.getItemViewType(i) == stickyHeadType) {
                head = i;
                break;
            }
        }
        if (head < 0) {
            mHeadPosition = -1;
            onStickyListener.onInvisible();
            return;
        }
        if (head != mHeadPosition) {
            mHeadPosition = head;
            stickyHeadContainer.onDataChange(head);
        }
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos > head && pos != RecyclerView.NO_POSITION && adapter.getItemViewType(pos) == stickyHeadType) {
                // With a container 100 px high and the next header's top at 60, the offset is -40
                // and the header slides up 40; with the top at 150 the offset is 0.
                offset = Math.min(0, child.getTop() - stickyHeadContainer.getHeight());
                break;
            }
        }
        onStickyListener.onScrollable(offset);
    }
}
