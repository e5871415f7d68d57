/*
 * Rotates and flips the picture through the activity's RotateImageView, which stands in for the
 * image view while this panel is shown. Buttons set the view's angle and flip flags directly. The
 * angle bar's RotateSeekListener updates the angle through the static accessors, and mCurrentAngle
 * tracks the angle the buttons build on. Each show resets view and controls, and apply hands the
 * work to RotateCallback.
 */
package flc.ast.fragment.picEdit;

import listener.RotateSeekListener;

import android.view.View;

import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.BasePictureEditFragment;
import flc.ast.R;
import flc.ast.activity.PictureEditActivity;
import flc.ast.databinding.FragmentEditPicRotateBinding;

import stark.common.basic.utils.RxUtil;

public class RotateFragment extends BasePictureEditFragment<FragmentEditPicRotateBinding> {

    /**
     * Not wrapped to 0..359: two flips from 0 leave it at 360.
     */
    private int mCurrentAngle = 0;
    private RotateImageView mRotateView;
    private ImageViewTouch mImgView;

    // Accessors used by RotateSeekListener
    public static RotateImageView getRotateView(RotateFragment fragment) {
        return fragment.mRotateView;
    }

    public static void setCurrentAngle(RotateFragment fragment, int angle) {
        fragment.mCurrentAngle = angle;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_rotate;
    }

    @Override
    public void apply() {
        saveRotateImage();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        PictureEditActivity activity = mPicEditActivity;
        mRotateView = activity.mRotateView;
        mImgView = activity.mImgView;
        mDataBinding.sbAngle.setProgress(45);
        mDataBinding.sbAngle.setOnSeekBarChangeListener(new RotateSeekListener(this, 1));
        mDataBinding.tvAngle.setOnClickListener(this);
        mDataBinding.tvManual.setOnClickListener(this);
        mDataBinding.tvLeft.setOnClickListener(this);
        mDataBinding.tvUpDown.setOnClickListener(this);
        mDataBinding.tvLeftRight.setOnClickListener(this);
        mDataBinding.tvRight.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        RotateImageView rotateImageView;
        switch (v.getId()) {
            case R.id.tvLeft:
                // Left and right set an absolute angle rather than adding a quarter turn: Right
                // then Left gives 270, not 0, and a second Left still gives 270.
                mCurrentAngle = 270;
                rotateImageView = mRotateView;
                rotateImageView.rotateAngle = 270;
                rotateImageView.invalidate();
                break;
            case R.id.tvRight:
                mCurrentAngle = 90;
                rotateImageView = mRotateView;
                rotateImageView.rotateAngle = 90;
                rotateImageView.invalidate();
                break;
            case R.id.tvUpDown:
                // A flip adds 180 and toggles its own axis while clearing the other one. From 90,
                // Up-down gives angle 270 with flipVertical on; a second tap gives 450 with it
                // off.
                mCurrentAngle += 180;
                rotateImageView = mRotateView;
                rotateImageView.flipVertical = !rotateImageView.flipVertical;
                rotateImageView.flipHorizontal = false;
                rotateImageView.rotateAngle = mCurrentAngle;
                rotateImageView.invalidate();
                break;
            case R.id.tvLeftRight:
                mCurrentAngle += 180;
                rotateImageView = mRotateView;
                rotateImageView.flipHorizontal = !rotateImageView.flipHorizontal;
                rotateImageView.flipVertical = false;
                rotateImageView.rotateAngle = mCurrentAngle;
                rotateImageView.invalidate();
                break;
            case R.id.tvAngle:
                clearSelection();
                mDataBinding.llAngle.setVisibility(View.VISIBLE);
                mDataBinding.tvAngle.setSelected(true);
                break;
            case R.id.tvManual:
                clearSelection();
                mDataBinding.llManual.setVisibility(View.VISIBLE);
                mDataBinding.tvManual.setSelected(true);
                break;
        }
    }

    private void clearSelection() {
        mDataBinding.llManual.setVisibility(View.GONE);
        // The manual panel collapses while the angle panel only goes INVISIBLE and keeps its space
        // in the layout.
        mDataBinding.llAngle.setVisibility(View.INVISIBLE);
        mDataBinding.tvManual.setSelected(false);
        mDataBinding.tvAngle.setSelected(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // show() runs before the visibility swap, so the rotate view already holds the current
            // main bitmap and a cleared transform when it appears.
            show();
        }
        // The two views swap: the rotate view is visible only while this panel is shown, the image
        // view only while it is hidden.
        mImgView.setVisibility(hidden ? View.VISIBLE : View.GONE);
        mRotateView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    private void show() {
        mDataBinding.tvAngle.performClick();
        mCurrentAngle = 0;
        mDataBinding.sbAngle.setProgress(45);
        // The rotate view gets the current main bitmap together with the image view's bitmap rect,
        // so edits made in other panels are picked up on each show.
        mRotateView.setBitmap(getMainBit(), mImgView.getBitmapRect());
        RotateImageView rotateImageView = mRotateView;
        rotateImageView.rotateAngle = 0;
        rotateImageView.flipVertical = false;
        rotateImageView.flipHorizontal = false;
        rotateImageView.scale = 1.0F;
        rotateImageView.invalidate();
    }

    private void saveRotateImage() {
        showDialog(getString(R.string.handle_execute_ing));
        RxUtil.create(new RotateCallback(this));
    }
}
