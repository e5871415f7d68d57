/*
 * Binding for a media selection screen with a media list, a selected-items list and a confirm
 * image. It accepts one variable, a click listener, which it keeps in the inherited mClick field.
 * Otherwise it only tracks a pending flag that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

import flc.ast.R;

public class ActivitySelectBindingImpl extends ActivitySelectBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view resource ids to their indices, 1 to 5, in the bound view array. One key is a
        // literal numeric id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.rvMedia, 2);
        sViewsWithIds.put(2131298049, 3);
        sViewsWithIds.put(R.id.rvSelected, 4);
        sViewsWithIds.put(R.id.ivSelectOk, 5);
    }

    public long mDirtyFlags;

    public ActivitySelectBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, AppCompatImageView ivSelectOk, RecyclerView rvSelected,
            RecyclerView rvMedia) {
        super(bindingComponent, root, event1Container, ivSelectOk, rvSelected, rvMedia);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x2 in this class. Any nonzero value keeps
                // hasPendingBindings true.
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
        // Variable id 1 is the click listener; other ids return false. A value that is not a
        // View.OnClickListener throws ClassCastException.
        if (1 == variableId) {
            mClick = (View.OnClickListener) variable;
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
        // There are no expressions to evaluate, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
