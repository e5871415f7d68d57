/*
 * Previews brightness, saturation and contrast changes on the main picture and commits the result
 * on apply. Three labels each reveal one seek bar. Every bar change maps its progress into that
 * setting's ColorTuneRange and re-filters the committed bitmap with all three current values, so
 * settings combine rather than stack. The preview lives in mRetBitmap until apply passes it to
 * changeMainBitmap, and show() resets everything each time the fragment appears.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.stark.imgedit.model.ColorTuneRange;

import flc.ast.BasePictureEditFragment;
import flc.ast.R;
import flc.ast.databinding.FragmentEditPicAdjustBinding;

import imagefilter.Filters;

public class AdjustFragment extends BasePictureEditFragment<FragmentEditPicAdjustBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * These are the current filter inputs. The values 1, 1 and 0 are what show() restores, paired
     * with bar positions 50, 50 and 0.
     */
    private float mBrightness = 1f;
    private float mSaturation = 1f;
    private float mContrast = 0f;
    /**
     * Holds the latest preview from updateImageViewBitmap. It is null until a bar changes and
     * again after show(), and apply does nothing while it is null.
     */
    private Bitmap mRetBitmap;

    @RequiresApi(api = Build.VERSION_CODES.O)
    private float calSeekBarRealValue(SeekBar sb, int progress, ColorTuneRange range) {
        // Maps progress linearly from the bar's min..max onto range min..min+range. For a bar from
        // 0 to 100 at progress 25, percent is 0.25 and the result is the range's min plus a
        // quarter of its span. SeekBar.getMin needs API 26, hence the annotation.
        int totalLevel = sb.getMax() - sb.getMin();
        float percent = (progress - sb.getMin()) * 1.0f / totalLevel;
        return range.getMin() + range.getRange() * percent;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_adjust;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.tvContrast.setOnClickListener(this);
        mDataBinding.tvBrightness.setOnClickListener(this);
        mDataBinding.tvSaturation.setOnClickListener(this);
        mDataBinding.sbContrast.setOnSeekBarChangeListener(this);
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(this);
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The listener ignores fromUser, so the setProgress calls in show() also re-filter the
        // image whenever they change a bar's value.
        mDataBinding.tvValue.setText(progress + "");
        switch (seekBar.getId()) {
            case R.id.sbBrightness:
                mBrightness = calSeekBarRealValue(mDataBinding.sbBrightness, progress, ColorTuneRange.BRIGHTNESS);
                updateImageViewBitmap();
                break;
            case R.id.sbContrast:
                mContrast = calSeekBarRealValue(mDataBinding.sbContrast, progress, ColorTuneRange.CONTRAST);
                updateImageViewBitmap();
                break;
            case R.id.sbSaturation:
                mSaturation = calSeekBarRealValue(mDataBinding.sbSaturation, progress, ColorTuneRange.SATURATION);
                updateImageViewBitmap();
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Each appearance starts from default values rather than the previous session's sliders.
        if (!isHidden) {
            show();
        } else {
            setMainImageBitmap();
        }
    }

    @Override
    public void apply() {
        // Nothing is committed if no bar has produced a preview, or if the last filter call
        // returned null.
        if (mRetBitmap == null) return;
        changeMainBitmap(mRetBitmap);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvBrightness:
                select(mDataBinding.tvBrightness, mDataBinding.sbBrightness);
                break;
            case R.id.tvContrast:
                select(mDataBinding.tvContrast, mDataBinding.sbContrast);
                break;
            case R.id.tvSaturation:
                select(mDataBinding.tvSaturation, mDataBinding.sbSaturation);
                break;
        }
    }

    public void show() {
        mRetBitmap = null;
        mBrightness = 1f;
        mSaturation = 1f;
        mContrast = 0f;
        mDataBinding.sbBrightness.setProgress(50);
        mDataBinding.sbSaturation.setProgress(50);
        mDataBinding.sbContrast.setProgress(0);
        // performClick runs onClickCallback, which makes brightness the visible bar. It comes last,
        // so the label shows the brightness value and not whichever bar setProgress moved last.
        mDataBinding.tvBrightness.performClick();
    }

    private void clearViewShow() {
        mDataBinding.sbBrightness.setVisibility(View.GONE);
        mDataBinding.sbContrast.setVisibility(View.GONE);
        mDataBinding.sbSaturation.setVisibility(View.GONE);
        mDataBinding.tvBrightness.setSelected(false);
        mDataBinding.tvContrast.setSelected(false);
        mDataBinding.tvSaturation.setSelected(false);
    }

    private void select(TextView tv, SeekBar sb) {
        clearViewShow();
        tv.setSelected(true);
        sb.setVisibility(View.VISIBLE);
        int progress = sb.getProgress();
        // The label is read from the bar's stored progress, because switching bars does not fire
        // onProgressChanged.
        mDataBinding.tvValue.setText(progress + "");
        mDataBinding.tvTitle.setText(tv.getText().toString());
    }

    private void updateImageViewBitmap() {
        Bitmap oldBitmap = mRetBitmap;
        // This always filters getMainBit(), the committed image, not the previous preview. Moving
        // one bar back to its start therefore undoes only that setting.
        Bitmap bitmap = Filters.dealBrightnessSaturationContrast(getMainBit(), mBrightness, mSaturation, mContrast);
        mRetBitmap = bitmap;
        if (bitmap == null) return;
        setMainImageBitmap(mRetBitmap);
        // The replaced preview is recycled, but never when it is the main bitmap itself, which
        // must stay usable.
        if (oldBitmap != null && !oldBitmap.isRecycled() && oldBitmap != getMainBit()) {
            oldBitmap.recycle();
        }
    }
}
