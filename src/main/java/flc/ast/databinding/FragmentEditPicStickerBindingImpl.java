/*
 * Binding for the sticker panel, carrying only the sticker list into the base constructor. With no
 * variables bound, its binding pass reduces to clearing the dirty bit that invalidateAll set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentEditPicStickerBindingImpl extends FragmentEditPicStickerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The sticker list's id occupies slot 1 of the binding array.
        sViewsWithIds.put(R.id.rvSticker, 1);
    }

    public FragmentEditPicStickerBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView rvSticker) {
        super(bindingComponent, root, rvSticker);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag, so assigning it replaces the mask instead of OR-ing, which
                // loses nothing when only one flag exists.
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class no rebind is needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
