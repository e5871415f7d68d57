/*
 * Binding for the create-album dialog: a name field, an image picker card, a preview list and
 * cancel and confirm texts. No values are bound into these views. A single dirty flag is set by
 * invalidateAll and cleared by executeBindings, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;

import flc.ast.R;

public class DialogCreateAlbumBindingImpl extends DialogCreateAlbumBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view resource ids to their indices, 1 to 5, in the bound view array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etAlbumName, 1);
        sViewsWithIds.put(R.id.selectImage, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.createCancel, 4);
        sViewsWithIds.put(R.id.createConfirm, 5);
    }

    public long mDirtyFlags;

    public DialogCreateAlbumBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText etAlbumName,
            CardView selectImage, TextView cancel, TextView confirm, RecyclerView rvAlbumPreview) {
        super(bindingComponent, root, etAlbumName, selectImage, cancel, confirm, rvAlbumPreview);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until the next pass.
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
        // The argument is ignored and no rebind is requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // A pass has nothing to write, so it only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
