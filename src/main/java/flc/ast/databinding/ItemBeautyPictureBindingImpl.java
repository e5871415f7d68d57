/*
 * Shows one thumbnail for a StkResBean resource inside a framed rounded image. Setting variable id
 * 3 stores the bean and marks bit 0x1. invalidateAll, which the constructor calls last, marks bit
 * 0x2. executeBindings clears the flags under the lock and reloads the thumbnail when either bit
 * is present.
 */
package flc.ast.databinding;

import image.ImageLoader;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public class ItemBeautyPictureBindingImpl extends ItemBeautyPictureBinding {

    /**
     * Holds the pending-change bits: 0x1 for a new item and 0x2 for a full refresh. The initial -1
     * is overwritten by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public final RoundImageView thumbImage;

    public ItemBeautyPictureBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root, 0);

        // Two slots, the FrameLayout root and the thumbnail, are both found by binding tag, so no
        // id map is passed.
        Object[] objectArr = mapBindings(bindingComponent, root, 2, null, null);

        FrameLayout root2 = (FrameLayout) objectArr[0];
        root2.setTag(null);

        thumbImage = (RoundImageView) objectArr[1];
        thumbImage.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long localFieldVar = 0;
        synchronized (this) {
            localFieldVar = dirtyFlags;
            dirtyFlags = 0;
        }
        StkResBean localFieldItem = item;

        String thumbUrl = null;

        boolean changed;

        // Non-zero for a new item (0x1) or a full refresh (0x2); with neither bit set the image
        // keeps its current content.
        changed = (localFieldVar & 0x3) != 0;
        if (changed) {
            if (localFieldItem != null) {
                // The URL comes from getThumbUrl. Without an item the loader is called with null.
                thumbUrl = localFieldItem.getThumbUrl();
            }
        }
        if (changed) {
            ImageLoader.load(this.thumbImage, thumbUrl);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.item = (StkResBean) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

}
