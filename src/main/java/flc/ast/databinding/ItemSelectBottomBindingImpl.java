/*
 * Shows the thumbnail of a selected media entry in a bottom strip item. The entry arrives in the
 * inherited data field through variable id 4, which sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and,
 * on either bit, loads the entry's path into the rounded image.
 */
package flc.ast.databinding;

import image.ImageLoader;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.view.RoundImageView;

public class ItemSelectBottomBindingImpl extends ItemSelectBottomBinding {

    /**
     * Bit 0x1 means new data and bit 0x2 means a full refresh. The constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    public long dirtyFlags = -1;

    public final RoundImageView thumbImage;

    public ItemSelectBottomBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root, 0);

        // Two tagged slots: the LinearLayout root and the thumbnail.
        Object[] objectArr = mapBindings(bindingComponent, root, 2, null, null);

        LinearLayout root2 = (LinearLayout) objectArr[0];
        root2.setTag(null);

        RoundImageView thumbImageTemp = (RoundImageView) objectArr[1];
        thumbImageTemp.setTag(null);
        this.thumbImage = thumbImageTemp;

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
        SelectMediaEntity localFieldItem = data;
        boolean changed;
        changed = (localFieldVar & 0x3) != 0;
        String mPath = null;
        if (changed) {
            if (localFieldItem != null) {
                // A null entry leaves the path null, and the loader then receives null.
                mPath = localFieldItem.getPath();
            }
        }

        if (changed) {
            ImageLoader.load(this.thumbImage, mPath);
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
        // This binding answers to variable id 4, not 3. Any other id returns false and changes
        // nothing.
        if (4 == variableId) {
            this.data = (SelectMediaEntity) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(4);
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
