/*
 * Binding for the album management screen, with no bound expressions. It holds the view references
 * passed to the superclass and tracks whether a rebind is pending. invalidateAll sets a dirty bit
 * and requests a rebind, hasPendingBindings reports that bit, and executeBindings clears it
 * without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import flc.ast.R;

public class ActivityAlbumMangeBindingImpl extends ActivityAlbumMangeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view resource id to its index, 1 to 6, in the bound view array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEdit, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.albumList, 3);
        sViewsWithIds.put(R.id.event5Container, 4);
        sViewsWithIds.put(R.id.ivCreate, 5);
        sViewsWithIds.put(R.id.tvDelete, 6);
    }

    public long mDirtyFlags;

    public ActivityAlbumMangeBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, AppCompatImageView ivCreate,
            RecyclerView albumList, AppCompatTextView tvDelete, StkTextView ivEdit) {
        super(bindingComponent, root, event1Container, event5Container, ivCreate, albumList, tvDelete,
                ivEdit);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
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
        // The argument is ignored: nothing is stored and no rebind is requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
