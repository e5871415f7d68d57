/*
 * Runs the capture screen. sType must be set before the screen starts; initView reads it once to
 * pick the lens and flash, and wires the shutter and a horizontal filter strip. initData fills the
 * strip with four colour-matrix filters. The camera opens in onResume and closes in onPause. The
 * shutter takes a picture only after setCameraOptions has stored non-null options. Tapping a
 * filter marks it as the single selection and applies its Filter to the live preview.
 */
package flc.ast.activity;

import android.graphics.ColorMatrix;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.filter.Filter;

import java.util.Arrays;

import app.listener.ListenerEntry;
import filter.ShotFilter;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.ActivityShotBinding;

/**
 * The capture screen: the camera, a strip of filters and a shutter. Pictures are saved into the
 * shot history (app.tasks and CallbackHub kind 11 do the work).
 */
public class ShotActivity extends BaseAc<ActivityShotBinding> {
    // The camera tab's entries: a plain photo, the front camera, flash on.
    public static final int TYPE_PHOTO = 0;
    public static final int TYPE_FRONT = 1;
    public static final int TYPE_FLASH = 2;
    // The shot history folder, under the app's files folder.
    public static final String SHOT_DIR = "/shot";

    // The mode to open in; set before the start.
    public static int sType;

    // Set while the camera is open.
    private CameraOptions mCameraOptions;
    /**
     * Created in initView and filled in initData; initData would throw a NullPointerException if
     * it ran first.
     */
    private StkBaseAdapter<ShotFilter> mFilterAdapter;

    /**
     * Static, so code holding only the activity reference can store the options. Non-null options
     * enable the shutter; setting null disables it again.
     */
    public static void setCameraOptions(ShotActivity activity, CameraOptions options) {
        activity.mCameraOptions = options;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shot;
    }

    @Override
    public void initView() {
        CameraView cameraView = mDataBinding.cameraView;
        cameraView.addCameraListener(new ListenerEntry(0, this));
        // Only TYPE_FRONT selects the front lens and only TYPE_FLASH turns the flash on.
        // TYPE_PHOTO, and any other value, gives the back lens with flash off.
        cameraView.setFacing(sType == TYPE_FRONT ? Facing.FRONT : Facing.BACK);
        cameraView.setFlash(sType == TYPE_FLASH ? Flash.ON : Flash.OFF);
        mDataBinding.tvShutter.setOnClickListener(this);
        mFilterAdapter = new StkBaseAdapter<>(1, R.layout.item_shot_filter);
        mDataBinding.rvShotFilter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvShotFilter.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Saturation 0 turns every colour into grey.
        ColorMatrix mono = new ColorMatrix();
        mono.setSaturation(0);
        ColorMatrix warm = new ColorMatrix();
        // Scales red, green, blue and alpha in turn, so a pixel (100,100,100) becomes
        // (120,100,80). The cool matrix below does the reverse and gives (80,100,120).
        warm.setScale(1.2f, 1f, 0.8f, 1f);
        ColorMatrix cool = new ColorMatrix();
        cool.setScale(0.8f, 1f, 1.2f, 1f);
        // List order fixes the strip positions: 0 none (an identity matrix, colours unchanged), 1
        // mono, 2 warm, 3 cool. onItemClickCallback relies on these positions.
        mFilterAdapter.setList(Arrays.asList(
                new ShotFilter(getString(R.string.shot_filter_none), new Filter(new ColorMatrix())),
                new ShotFilter(getString(R.string.shot_filter_mono), new Filter(mono)),
                new ShotFilter(getString(R.string.shot_filter_warm), new Filter(warm)),
                new ShotFilter(getString(R.string.shot_filter_cool), new Filter(cool))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is held only while the screen is in the foreground. onPause releases it
        // again.
        mDataBinding.cameraView.open();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDataBinding.cameraView.close();
    }

    @Override
    public void onClickCallback(View v) {
        // The shutter works while the camera is open.
        if (mCameraOptions != null) {
            mDataBinding.cameraView.takePicture();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The row is marked first and its filter applied second; both use the same position, so
        // the highlight and the preview always agree.
        mFilterAdapter.selectSingle(position);
        mDataBinding.cameraView.setFilter(mFilterAdapter.getItem(position).filter);
    }
}
