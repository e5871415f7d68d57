/*
 * Shows one AlbumItem in a list cell: the cover image is loaded from its path and the title text
 * comes from its info. setVariable with id 3 stores the item, sets dirty bit 0x1 and requests a
 * rebind. The constructor's invalidateAll sets 0x2 so the first pass binds even before an item
 * arrives. executeBindings reads both fields, falling back to null when no item is set, and writes
 * them to the views.
 */
package flc.ast.databinding;

import image.ImageLoader;

import bean.AlbumItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import flc.ast.R;

public class ItemAlbumBindingImpl extends ItemAlbumBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds the editImage view found by id, and no field keeps it.
        sViewsWithIds.put(R.id.editImage, 3);
    }
    // views
    public final TextView tvTitle;

    public ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the root: slots 0 to 2 by their binding tags,
        // and slot 3 through the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        // Clearing the binding tags leaves the views' tags free for other use once they have been
        // found.
        this.coverImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 3 is consumed; other ids return false, and a non-AlbumItem object fails the
        // cast.
        if (3 == variableId) {
            this.mAlbum = (AlbumItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumItem album = mAlbum;
        String albumCover = null;
        String albumTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, both values stay null and are still passed to the loader and the
                // title view.
                if (album != null) {
                    // read album.path
                    albumCover = album.path;
                    // read album.info
                    albumTitle = album.info;
                }
        }
        // Example: mask 0x1 after setVariable and mask 0x2 after invalidateAll each give a nonzero
        // result with 0x3, so both views refresh together.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.load(this.coverImage, albumCover);
            TextViewBindingAdapter.setText(this.tvTitle, albumTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
