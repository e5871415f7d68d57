/*
 * Binding for the text-editing panel that passes the edit text and colour list to the base
 * constructor and binds no variables. As a result, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear dirty bit 0x1.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentEditPicTextBindingImpl extends FragmentEditPicTextBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps three view ids to slots 1 to 3 of the binding array; the first key is a literal id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297921, 1);
        sViewsWithIds.put(R.id.etText, 2);
        sViewsWithIds.put(R.id.rvColor, 3);
    }

    public FragmentEditPicTextBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText etText,
            StkRecycleView rvColor) {
        super(bindingComponent, root, etText, rvColor);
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
        // True between invalidateAll and the next binding pass.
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
        // The pass writes nothing to the edit text or colour list; it only resets the mask.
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
