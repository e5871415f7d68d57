/*
 * Runnable whose kind is fixed at construction. When run with kind 25 it clears the edit
 * activity's mosaic paint view; every other kind makes run a no-op.
 */
package flc.ast.fragment.picEdit;

/**
 * Tasks posted by the graffiti panel, told apart by kind.
 * Kind 25: the panel was hidden, so its strokes that were not applied are dropped.
 */
public final class HideMosaicTask implements Runnable {
    public final GraffitiFragment fragment;
    public final int kind;

    public HideMosaicTask(GraffitiFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 25:
                fragment.mPicEditActivity.mMosaicPaintView.clear();
                break;
        }
    }
}
