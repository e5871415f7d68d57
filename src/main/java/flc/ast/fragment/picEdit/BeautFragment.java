/*
 * Runs face beautification on the main picture. A face-pretty call runs when the fragment appears,
 * and smoothing and whitening levels are then chosen with two seek bars. Dragging a bar only
 * updates the value label. The work starts when the finger lifts, through doBeautyTask and
 * BeautCallback with both levels. mCurrentBitmap holds the candidate result: it starts as the
 * committed bitmap each time the fragment is shown, can be replaced from outside through the
 * static setter, and is what apply commits.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import flc.ast.BasePictureEditFragment;
import flc.ast.R;
import flc.ast.databinding.FragmentEditPicBeautBinding;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.RxUtil;

import app.dispatch.CallbackHub;

public class BeautFragment extends BasePictureEditFragment<FragmentEditPicBeautBinding> implements SeekBar.OnSeekBarChangeListener {

    private Bitmap mCurrentBitmap;

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_beaut;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.setClickListener(this);
        mDataBinding.sbSmooth.setOnSeekBarChangeListener(this);
        mDataBinding.sbWhite.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the label follows the drag. The effect runs once, in onStopTrackingTouch.
        int level = seekBar.getProgress();
        mDataBinding.tvValue.setText(level + "");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        doBeautyTask();
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden) {
            mCurrentBitmap = getMainBit();
            // facePretty is posted to the root view's queue, so it runs after this callback
            // returns rather than inside onHiddenChanged.
            mDataBinding.getRoot().post(() -> facePretty());
        } else {
            // Hiding clears the skin state and puts both bars back to 0. These setProgress calls
            // reach only onProgressChanged, which updates the label, so no task starts.
            mDataBinding.llSkin.setSelected(false);
            mDataBinding.tvValue.setText("0");
            mDataBinding.sbWhite.setProgress(0);
            mDataBinding.sbSmooth.setProgress(0);
        }
    }

    @Override
    public void apply() {
        changeMainBitmap(mCurrentBitmap);
    }

    public static Bitmap getCurrentBitmap(BeautFragment beautEditFragment) {
        return beautEditFragment.mCurrentBitmap;
    }

    /**
     * Lets code holding the fragment replace the candidate that apply will commit.
     */
    public static void setCurrentBitmap(BeautFragment beautEditFragment, Bitmap bitmap) {
        beautEditFragment.mCurrentBitmap = bitmap;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.clBeaut:
                beauty();
                break;
            case R.id.tvSmooth:
                // clearSelection hides both panels and deselects all three tabs. After any of
                // these tab clicks, exactly one tab is selected and only its panel shows.
                clearSelection();
                mDataBinding.llSeekBar.setVisibility(View.VISIBLE);
                // Both bars share llSeekBar, so the other bar is hidden here; select itself does
                // not change visibility.
                mDataBinding.sbWhite.setVisibility(View.GONE);
                select(mDataBinding.tvSmooth, mDataBinding.sbSmooth);
                break;
            case R.id.tvWhite:
                clearSelection();
                mDataBinding.llSeekBar.setVisibility(View.VISIBLE);
                mDataBinding.sbSmooth.setVisibility(View.GONE);
                select(mDataBinding.tvWhite, mDataBinding.sbWhite);
                break;
            case R.id.tvSkin:
                clearSelection();
                mDataBinding.llSkin.setVisibility(View.VISIBLE);
                mDataBinding.tvSkin.setSelected(true);
                break;
        }
    }

    private void beauty() {
    }

    public void facePretty() {
        ApiManager.visionAiApi().facePretty(this, mCurrentBitmap, new CallbackHub(this, 23));
    }

    public void doBeautyTask() {
        int smoothProgress = mDataBinding.sbSmooth.getProgress();
        int whiteProgress = mDataBinding.sbWhite.getProgress();
        // With both bars at zero there is no effect, so the committed picture is current again and
        // shown directly with no dialog or task.
        if (smoothProgress == 0 && whiteProgress == 0) {
            mCurrentBitmap = getMainBit();
            setMainImageBitmap(mCurrentBitmap);
            return;
        }
        showDialog(getString(R.string.handle_execute_ing));
        // Both levels go to BeautCallback together, so each run applies smoothing and whitening at
        // once rather than only the bar that moved.
        RxUtil.create(new BeautCallback(this, smoothProgress, whiteProgress));
    }

    private void clearSelection() {
        mDataBinding.llSeekBar.setVisibility(View.GONE);
        mDataBinding.llSkin.setVisibility(View.GONE);
        mDataBinding.tvWhite.setSelected(false);
        mDataBinding.tvSkin.setSelected(false);
        mDataBinding.tvSmooth.setSelected(false);
    }

    private void select(TextView tv, SeekBar sb) {
        tv.setSelected(true);
        int progress = sb.getProgress();
        mDataBinding.tvValue.setText(progress + "");
        mDataBinding.tvTitle.setText(tv.getText().toString());
    }
}
