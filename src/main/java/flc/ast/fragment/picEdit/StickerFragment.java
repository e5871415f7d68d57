package flc.ast.fragment.picEdit;

import com.blankj.utilcode.util.Utils;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.StickerView;

import flc.ast.BasePictureEditFragment;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.FragmentEditPicStickerBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import sticker.StickerItem;

import stark.common.basic.utils.RxUtil;

/**
 * Sticker panel. Tapping an item adds it to the shared StickerView, and applyStickers() commits
 * the result through StickerCallback.
 */
public class StickerFragment extends BasePictureEditFragment<FragmentEditPicStickerBinding> {

    private StkBaseAdapter<StickerItem> mStickerAdapter;

    @Override
    public int onCreate() {
        return 2131493002;
    }

    @Override
    public void apply() {
        applyStickers();
    }

    public void applyStickers() {
        showDialog(getString(2131755237));
        RxUtil.create(new StickerCallback(this));
    }

    @Override
    public void initData() {
        // Items appear in the order they are added here, which is not ascending ID order.
        mStickerAdapter.addData(new StickerItem(2131232384));
        mStickerAdapter.addData(new StickerItem(2131232395));
        mStickerAdapter.addData(new StickerItem(2131232396));
        mStickerAdapter.addData(new StickerItem(2131232397));
        mStickerAdapter.addData(new StickerItem(2131232398));
        mStickerAdapter.addData(new StickerItem(2131232399));
        mStickerAdapter.addData(new StickerItem(2131232400));
        mStickerAdapter.addData(new StickerItem(2131232401));
        mStickerAdapter.addData(new StickerItem(2131232402));
        mStickerAdapter.addData(new StickerItem(2131232385));
        mStickerAdapter.addData(new StickerItem(2131232386));
        mStickerAdapter.addData(new StickerItem(2131232387));
        mStickerAdapter.addData(new StickerItem(2131232388));
        mStickerAdapter.addData(new StickerItem(2131232389));
        mStickerAdapter.addData(new StickerItem(2131232390));
        mStickerAdapter.addData(new StickerItem(2131232391));
        mStickerAdapter.addData(new StickerItem(2131232392));
        mStickerAdapter.addData(new StickerItem(2131232393));
    }

    @Override
    public void initView() {
        // initData adds items to this adapter, so it must be created before initData runs.
        mStickerAdapter = new StkBaseAdapter<>(1, 2131495189);
        mDataBinding.rvSticker.setAdapter(mStickerAdapter);
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvSticker.addItemDecoration(new HorizontalSpacingItemDecoration(20, 20, 16));
        mStickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The sticker view is visible only while this panel is shown.
        mPicEditActivity.mStickerView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StickerItem item = mStickerAdapter.getItem(position);
        StickerView stickerView = mPicEditActivity.mStickerView;
        int resId = item.resId;
        // Returns null when the drawable cannot be loaded, and that case skips the rendering
        // below.
        Drawable b = ContextCompat.getDrawable(Utils.getApp(), resId);
        Bitmap bit = null;
        // Render the drawable into a bitmap for the sticker view
        if (b != null) {
            Canvas canvas = new Canvas();
            // createBitmap throws IllegalArgumentException when either size is not positive, which
            // happens with drawables that have no intrinsic size and report -1.
            bit = Bitmap.createBitmap(b.getIntrinsicWidth(), b.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bit);
            b.setBounds(0, 0, b.getIntrinsicWidth(), b.getIntrinsicHeight());
            b.draw(canvas);
        }
        // bit is still null here if the drawable could not be loaded.
        stickerView.addBitmap(bit);
    }
}
