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

/**
 * This binding has no variables, so the editing views are reached only through the fields.
 */
public class ActivityPictureEditBindingImpl extends ActivityPictureEditBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each key maps to a slot index, 1 through 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296543, 1);
        sViewsWithIds.put(2131296578, 2);
        sViewsWithIds.put(2131296777, 3);
        sViewsWithIds.put(2131297861, 4);
        sViewsWithIds.put(2131296470, 5);
        sViewsWithIds.put(2131297730, 6);
        sViewsWithIds.put(2131300228, 7);
        sViewsWithIds.put(2131296473, 8);
        sViewsWithIds.put(2131297603, 9);
        sViewsWithIds.put(2131296584, 10);
        sViewsWithIds.put(2131296782, 11);
        sViewsWithIds.put(2131296783, 12);
        sViewsWithIds.put(2131296771, 13);
        sViewsWithIds.put(2131297747, 14);
    }

    public long mDirtyFlags;

    /**
     * Several arguments share a type: two FrameLayouts and three AppCompatImageViews. A swap
     * between them still compiles but binds the wrong view, so the order must match the superclass
     * exactly.
     */
    public ActivityPictureEditBindingImpl(DataBindingComponent bindingComponent, View root,
            CropImageView cropImageView, CustomPaintView customPaintView, StkEvent1Container event1Container,
            FrameLayout firstFrame, FrameLayout secondFrame, AppCompatImageView firstImage,
            ImageViewTouch imageViewTouch, AppCompatImageView secondImage, AppCompatImageView thirdImage,
            MosaicPaintView mosaicPaintView, RotateImageView rotateImageView, RecyclerView recyclerView,
            StickerView stickerView, TextStickerView textStickerView) {
        super(bindingComponent, root, cropImageView, customPaintView, event1Container, firstFrame, secondFrame,
                firstImage, imageViewTouch, secondImage, thirdImage, mosaicPaintView, rotateImageView, recyclerView,
                stickerView, textStickerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets the single bit 0x1, and any nonzero value counts as
                // pending.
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
        // No variable is stored, and neither argument is read.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so change callbacks never mark anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Binding only clears the flags; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
