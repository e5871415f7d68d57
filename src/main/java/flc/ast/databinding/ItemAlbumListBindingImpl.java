/*
 * Fills an album list row with a cover image and a count text taken from an AlbumItem. setVariable
 * stores the item under variable id 3 and marks bit 0x1, invalidateAll marks bit 0x2, and both
 * request a rebind. executeBindings then takes and clears the flags under the lock, and pushes
 * values to the views when either bit was set. Construction maps the row's four views, clears
 * their binding tags and calls invalidateAll, so the first pass always runs.
 */
package flc.ast.databinding;

import image.ImageLoader;

import bean.AlbumItem;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemAlbumListBindingImpl extends ItemAlbumListBinding {

    public final TextView countText;
    public final AppCompatImageView coverImage;
    public final TextView nameText;

    public ItemAlbumListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root, 0);

        // Collects the root and three tagged children into slots 0 to 3; the casts below rely on
        // that slot order.
        Object[] objectArr = mapBindings(bindingComponent, root, 4, null, null);

        ((ConstraintLayout) objectArr[0]).setTag(null);
        coverImage = (AppCompatImageView) objectArr[1];
        coverImage.setTag(null);
        nameText = (TextView) objectArr[2];
        nameText.setTag(null);
        countText = (TextView) objectArr[3];
        countText.setTag(null);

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
        // Copies and clears the flags in one locked step, so a bit set by a concurrent setVariable
        // either lands before the copy or stays for the next pass.
        synchronized (this) {
            localFieldVar = dirtyFlags;
            dirtyFlags = 0;
        }
        AlbumItem localFieldItem = item;
        String name = null;
        String count = null;
        String coverPath = null;
        boolean changed;

        // Mask 0x3 combines the item bit and the full-refresh bit. After setVariable the flags are
        // 0x1, after invalidateAll they are 0x2, and either case gives a non-zero result.
        changed = (localFieldVar & 0x3) != 0;
        if (changed) {
            // A null item leaves the strings null, so the loader and the text setters receive null
            // rather than keeping old values.
            if (localFieldItem != null) {
                coverPath = localFieldItem.path;
                count = localFieldItem.info;
            }
        }
        if (changed) {
            ImageLoader.load(this.coverImage, coverPath);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.countText, count);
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object
            variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.item = (AlbumItem) variable;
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
     * Set to -1 after the super constructor returns, then replaced by 2 through the constructor's
     * invalidateAll; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

}
