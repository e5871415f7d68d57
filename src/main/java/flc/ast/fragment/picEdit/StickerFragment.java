/*
 * Offers a fixed strip of sticker drawables and places the chosen one on the activity's
 * StickerView, which is visible only while this panel is shown. A tap renders the drawable at its
 * intrinsic size into an ARGB_8888 bitmap and adds it to that view. apply goes through
 * applyStickers, which shows the progress dialog and hands the merge to StickerCallback.
 */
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

import flc.ast.R;
import flc.ast.BasePictureEditFragment;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.FragmentEditPicStickerBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import sticker.StickerItem;

import stark.common.basic.utils.RxUtil;

public class StickerFragment extends BasePictureEditFragment<FragmentEditPicStickerBinding> {

    private StkBaseAdapter<StickerItem> mStickerAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_sticker;
    }

    @Override
    public void apply() {
        applyStickers();
    }

    public void applyStickers() {
        showDialog(getString(R.string.handle_execute_ing));
        // applyStickers is public, so the merge can also be started without going through apply.
        RxUtil.create(new StickerCallback(this));
    }

    @Override
    public void initData() {
        // The list order here is the order shown, sticker_1 first.
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_1));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_2));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_3));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_4));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_5));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_6));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_7));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_8));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_9));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_10));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_11));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_12));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_13));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_14));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_15));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_16));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_17));
        mStickerAdapter.addData(new StickerItem(R.drawable.sticker_18));
    }

    @Override
    public void initView() {
        // The adapter is created here because initData fills it and onItemClickCallback reads it;
        // both assume initView ran before them.
        mStickerAdapter = new StkBaseAdapter<>(1, R.layout.item_edit_pic_sticker);
        mDataBinding.rvSticker.setAdapter(mStickerAdapter);
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvSticker.addItemDecoration(new HorizontalSpacingItemDecoration(20, 20, 16));
        mStickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only visibility is switched here; stickers already added are not removed.
        mPicEditActivity.mStickerView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StickerItem item = mStickerAdapter.getItem(position);
        StickerView stickerView = mPicEditActivity.mStickerView;
        int resId = item.resId;
        Drawable b = ContextCompat.getDrawable(Utils.getApp(), resId);
        Bitmap bit = null;
        // Render the drawable into a bitmap for the sticker view
        if (b != null) {
            // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables without a natural
            // size, and createBitmap throws IllegalArgumentException for a size of zero or less.
            Canvas canvas = new Canvas();
            bit = Bitmap.createBitmap(b.getIntrinsicWidth(), b.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bit);
            // A drawable draws into its bounds, which start empty, so without setBounds nothing
            // would reach the bitmap.
            b.setBounds(0, 0, b.getIntrinsicWidth(), b.getIntrinsicHeight());
            b.draw(canvas);
        }
        // When the resource cannot be loaded, bit stays null and null is what addBitmap receives.
        stickerView.addBitmap(bit);
    }
}
