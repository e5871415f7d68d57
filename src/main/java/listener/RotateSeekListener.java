/*
 * Turns bar progress into an angle, stores it in the fragment and pushes it to the rotate view;
 * other kinds do nothing.
 */
package listener;

import android.widget.SeekBar;

import com.stark.imgedit.view.RotateImageView;

import flc.ast.fragment.picEdit.RotateFragment;

/**
 * Seek bar listeners of the rotate panel, told apart by kind.
 * Kind 1: the free-angle bar; progress 45 is 0 degrees, each step one degree.
 */
public final class RotateSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final RotateFragment fragment;
    public final int kind;

    public RotateSeekListener(RotateFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 1:
                // Progress 30 gives -15 degrees, and 60 gives 15.
                int angle = progress - 45;
                RotateFragment.setCurrentAngle(fragment, angle);
                RotateImageView view = RotateFragment.getRotateView(fragment);
                // Setting the field does not redraw, hence the invalidate. fromUser is ignored, so
                // progress changes made by code rotate the view too.
                view.rotateAngle = angle;
                view.invalidate();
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
