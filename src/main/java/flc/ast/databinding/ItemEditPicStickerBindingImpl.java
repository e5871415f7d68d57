/*
 * Shows a sticker image with a label text in a LinearLayout row. Variable id 3 supplies the
 * StickerItem and sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings swaps the bits
 * to 0 under the lock and, on either bit, loads the sticker's image resource and writes the label.
 */
package flc.ast.databinding;

import image.ImageLoader;

import sticker.StickerItem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemEditPicStickerBindingImpl extends ItemEditPicStickerBinding {

    public final AppCompatImageView iconView;
    public final TextView labelText;

    public ItemEditPicStickerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Three tagged slots: the LinearLayout root, the icon and the label.
        Object[] objectArr = mapBindings(bindingComponent, root, 3, null, null);
        LinearLayout root2 = (LinearLayout) objectArr[0];
        root2.setTag(null);
        this.iconView = (AppCompatImageView) objectArr[1];
        this.iconView.setTag(null);
        labelText = (TextView) objectArr[2];
        labelText.setTag(null);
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
        StickerItem item = this.item;
        int iconResult = 0;
        // Mask 0x3 covers the item bit 0x1 and the full-refresh bit 0x2.
        boolean changed = (localFieldVar & 0x3) != 0;
        if (changed) {
            if (item != null) {
                iconResult = item.imageRes;
            }
        }
        if (changed) {
            // Passes an int resource id to ImageLoader. A null item sends 0.
            ImageLoader.load(this.iconView, iconResult);
            // The label always receives null, so each rebind that has bit 0x1 or 0x2 clears any
            // text set on this view elsewhere.
            TextViewBindingAdapter.setText(this.labelText, (String) null);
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
            this.item = (StickerItem) variable;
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

    /**
     * -1 lasts only until the constructor's invalidateAll stores 2.
     */
    public long dirtyFlags = -1;

}
