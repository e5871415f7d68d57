/*
 * Shows an album preview cover image from the path string held in the inherited cover field.
 * setVariable with id 3 stores the string, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings swaps the flags to 0 under the lock and hands the
 * path to ImageLoader when either bit is set.
 */
package flc.ast.databinding;

import image.ImageLoader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public class ItemAlbumPreviewBindingImpl extends ItemAlbumPreviewBinding {

    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        // Lets mapBindings place the view with this id in slot 2; slots 0 and 1 are found by their
        // binding tags instead.
        idMap.put(R.id.cbPreviewAlbum, 2);
    }
    public long dirtyFlags = -1;

    public final RoundImageView coverImage;

    public ItemAlbumPreviewBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root, 0);

        // Requests three slots: the root, the cover image and the id-mapped view.
        Object[] objectArr = mapBindings(bindingComponent, root, 3, null, idMap);

        StkTextView cbPreviewAlbum = (StkTextView) objectArr[2];

        ConstraintLayout rootTemp = (ConstraintLayout) objectArr[0];
        rootTemp.setTag(null);

        RoundImageView imageTemp = (RoundImageView) objectArr[1];
        imageTemp.setTag(null);
        coverImage = imageTemp;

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
        String previewCover = cover;
        boolean changed;
        // Reloads the cover on the first pass (flags 0x2) and after a new path is set (0x1). A
        // null cover goes straight to the loader.
        changed = (localFieldVar & 0x3) != 0;
        if (changed) {
            ImageLoader.load(this.coverImage, previewCover);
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
            // The cast is unchecked, so any non-String value passed under id 3 throws
            // ClassCastException.
            this.cover = (String) variable;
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
