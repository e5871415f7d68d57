/*
 * Implements the decoration's listener for several containers by kind; only kind 9 acts, moving
 * its container by the offset or resetting and hiding it.
 */
package stickyhead;

import android.view.View;

import flc.ast.sticky.StickyHeadContainer;
import flc.ast.sticky.StickyItemDecoration;

// Moves a sticky header container as its decoration says, by kind. 9: the album screen's.
public final class StickyHeadListener implements StickyItemDecoration.OnStickyChangeListener {
    public final StickyHeadContainer container;
    public final int kind;

    public StickyHeadListener(StickyHeadContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void onScrollable(int offset) {
        switch (kind) {
            case 9:
                container.scrollChild(offset);
                // Scrolling before showing means the first visible frame already sits at the
                // offset.
                container.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onInvisible() {
        switch (kind) {
            case 9:
                container.reset();
                // INVISIBLE, not GONE, keeps the container laid out.
                container.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
