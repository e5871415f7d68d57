/*
 * Drives freehand drawing on the activity's shared mosaic paint view. Colours come from the
 * color.json asset into a horizontal list, and the chosen one is pushed to the paint view. The
 * paint and eraser buttons toggle the view's eraser mode and each shows its own size bar. Each bar
 * is wired to a BrushSizeSeekListener that reaches the width fields here. apply bakes the strokes
 * into the picture through GraffitiCallback.
 */
package flc.ast.fragment.picEdit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.imgedit.view.MosaicPaintView;

import flc.ast.BasePictureEditFragment;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.picEdit.MyColorBean;
import flc.ast.databinding.FragmentEditPicGraffitiBinding;

import java.util.List;

import stark.common.basic.utils.RxUtil;
import flc.ast.fragment.picEdit.HideMosaicTask;

public class GraffitiFragment extends BasePictureEditFragment<FragmentEditPicGraffitiBinding> {

    private StkBaseAdapter<MyColorBean> mColorAdapter;
    private int mSelColor;
    /**
     * Both widths start at 15, are kept per tool, and are changed only through the static
     * accessors above, which BrushSizeSeekListener uses.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;

    // Accessors used by BrushSizeSeekListener
    public static int getEraserWidth(GraffitiFragment fragment) {
        return fragment.eraserWidth;
    }

    public static int getPaintWidth(GraffitiFragment fragment) {
        return fragment.paintWidth;
    }

    public static void setEraserWidth(GraffitiFragment fragment, int eraserWidth) {
        fragment.eraserWidth = eraserWidth;
    }

    public static void setPaintWidth(GraffitiFragment fragment, int paintWidth) {
        fragment.paintWidth = paintWidth;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_graffiti;
    }

    @Override
    public void initData() {
        // mColorAdapter is created in initView, so that must run first; an empty color.json list
        // makes get(0) throw.
        List<MyColorBean> colorList = GsonUtils.fromJson(ResourceUtils.readAssets2String("color.json"), new TypeToken<List<MyColorBean>>() {
        }.getType());
        mColorAdapter.setList(colorList);
        mSelColor = colorList.get(0).getColor();
        // Starts in paint mode through the normal click path, which shows the paint bar and turns
        // the eraser off.
        mDataBinding.tvPaint.performClick();
        mPicEditActivity.mMosaicPaintView.setColor(mSelColor);
        mColorAdapter.selectSingle(0);
    }

    @Override
    public void initView() {
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mColorAdapter = new StkBaseAdapter<>(1, R.layout.item_rv_edit_pic_color);
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
        mDataBinding.tvEraser.setOnClickListener(this);
        mDataBinding.tvPaint.setOnClickListener(this);
        initSeekBar();
        mPicEditActivity.mMosaicPaintView.setEraserWidth(5f);
    }

    private void initSeekBar() {
        MosaicPaintView mMosaicPaintView = mPicEditActivity.mMosaicPaintView;
        mDataBinding.sbPaint.setOnSeekBarChangeListener(new BrushSizeSeekListener(this, mMosaicPaintView, 0));
        mDataBinding.sbEraser.setOnSeekBarChangeListener(new BrushSizeSeekListener(this, mMosaicPaintView, 1));
    }

    @Override
    public void apply() {
        showDialog(getString(R.string.handle_execute_ing));
        RxUtil.create(new GraffitiCallback(this));
    }


    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        // Both buttons and both bars are reset first, so after a tap on either button exactly one
        // tool is selected and only its bar is visible.
        mDataBinding.tvPaint.setSelected(false);
        mDataBinding.tvEraser.setSelected(false);

        mDataBinding.sbEraser.setVisibility(View.GONE);
        mDataBinding.sbPaint.setVisibility(View.GONE);

        v.setSelected(true);
        switch (v.getId()) {
            case R.id.tvEraser:
                mDataBinding.sbEraser.setVisibility(View.VISIBLE);
                mPicEditActivity.mMosaicPaintView.setEraser(true);
                break;
            case R.id.tvPaint:
                mDataBinding.sbPaint.setVisibility(View.VISIBLE);
                mPicEditActivity.mMosaicPaintView.setEraser(false);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The paint view is shown only while this panel is. On hide, a HideMosaicTask is posted to
        // the paint view's message queue, so it runs after the current UI pass instead of inside
        // this callback.
        mPicEditActivity.mMosaicPaintView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        if (hidden) {
            mPicEditActivity.mMosaicPaintView.post(new HideMosaicTask(this, 25));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Single selection moves the highlight, and the new colour goes straight to the paint view
        // for the next strokes.
        mColorAdapter.selectSingle(position);
        mSelColor = mColorAdapter.getItem(position).getColor();
        mPicEditActivity.mMosaicPaintView.setColor(mSelColor);
    }
}
