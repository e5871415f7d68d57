/*
 * Binding for the picture editing screen. It holds the editor views for cropping, rotating,
 * stickers, text stickers, free painting and mosaic, along with a zoomable image view, a fragment
 * container and a tool list. No data is bound into them. The class only keeps a pending flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it. Callers drive the editor through the view fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

import flc.ast.R;

public class ActivityPictureEditBindingImpl extends ActivityPictureEditBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view resource ids to their indices, 1 to 14, in the bound view array. The order
        // follows the layout, not the constructor's parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.flBackground, 2);
        sViewsWithIds.put(R.id.imgTouchView, 3);
        sViewsWithIds.put(R.id.stickerPanel, 4);
        sViewsWithIds.put(R.id.cropPanel, 5);
        sViewsWithIds.put(R.id.rotatePanel, 6);
        sViewsWithIds.put(R.id.textStickerPanel, 7);
        sViewsWithIds.put(R.id.customPaintView, 8);
        sViewsWithIds.put(R.id.mosaicView, 9);
        sViewsWithIds.put(R.id.flFragmentContainer, 10);
        sViewsWithIds.put(R.id.tvApply, 11);
        sViewsWithIds.put(R.id.tvCompare, 12);
        sViewsWithIds.put(R.id.ivHideMenu, 13);
        sViewsWithIds.put(R.id.editToolList, 14);
    }

    public long mDirtyFlags;

    public ActivityPictureEditBindingImpl(DataBindingComponent bindingComponent, View root,
            CropImageView cropPanel, CustomPaintView customPaintView, StkEvent1Container event1Container,
            FrameLayout flBackground, FrameLayout flFragmentContainer, AppCompatImageView ivHideMenu,
            ImageViewTouch imgTouchView, AppCompatImageView tvApply, AppCompatImageView tvCompare,
            MosaicPaintView mosaicView, RotateImageView rotatePanel, RecyclerView editToolList,
            StickerView stickerPanel, TextStickerView textStickerPanel) {
        // Each view is forwarded unchanged to the superclass, which keeps the typed references.
        super(bindingComponent, root, cropPanel, customPaintView, event1Container, flBackground, flFragmentContainer,
                ivHideMenu, imgTouchView, tvApply, tvCompare, mosaicView, rotatePanel, editToolList,
                stickerPanel, textStickerPanel);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The argument is ignored; no variable is stored or rebound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only resets the flag and hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
