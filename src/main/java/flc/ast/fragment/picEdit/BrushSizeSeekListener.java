/*
 * SeekBar listener used one instance per mode. Each progress change is written both to the
 * fragment's stored width, through its static setter, and to the paint view. Touch start and stop
 * do nothing.
 */
package flc.ast.fragment.picEdit;

import android.widget.SeekBar;

import com.stark.imgedit.view.MosaicPaintView;

/**
 * The graffiti panel's width bars: mode 0 sets the brush width, mode 1 the eraser width.
 */
public final class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final GraffitiFragment fragment;
    public final MosaicPaintView paintView;
    public final int mode;

    public BrushSizeSeekListener(GraffitiFragment fragment, MosaicPaintView paintView, int mode) {
        this.fragment = fragment;
        this.paintView = paintView;
        this.mode = mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so setProgress from code also changes the widths. A mode other than
        // 0 or 1 does nothing.
        switch (mode) {
            case 0:
                GraffitiFragment.setPaintWidth(fragment, progress);
                paintView.setPaintWidth(progress);
                break;
            case 1:
                GraffitiFragment.setEraserWidth(fragment, progress);
                paintView.setEraserWidth(progress);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
