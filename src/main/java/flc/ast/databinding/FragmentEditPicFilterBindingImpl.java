/*
 * Binding for the filter panel, which carries only the filter list through the base constructor
 * and binds no variables. Its dirty mask goes from 0x1 on invalidateAll back to zero in
 * executeBindings without any view being written.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentEditPicFilterBindingImpl extends FragmentEditPicFilterBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places the filter list's id at slot 1 of the binding array.
        sViewsWithIds.put(R.id.rvFilter, 1);
    }

    public FragmentEditPicFilterBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView rvFilter) {
        super(bindingComponent, root, rvFilter);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The mask is read under the same lock that executeBindings clears it under.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing is all the pass does; no view is touched.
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
