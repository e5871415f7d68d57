/*
 * Binding for the password screen: a password field inside a ConstraintLayout with a Flow helper,
 * a hint text and two text entries. No values are bound into these views. The class only tracks a
 * pending flag, which invalidateAll sets and executeBindings clears, so callers work with the view
 * fields directly.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import flc.ast.R;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view resource ids to their indices, 1 to 10, in the bound view array. Two entries
        // use literal numeric ids in place of R.id names.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297923, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.event5Container, 3);
        sViewsWithIds.put(2131296346, 4);
        sViewsWithIds.put(R.id.tvPasswordHint, 5);
        sViewsWithIds.put(R.id.clPassword, 6);
        sViewsWithIds.put(R.id.flowPassword, 7);
        sViewsWithIds.put(R.id.etPassword, 8);
        sViewsWithIds.put(R.id.llSecurity, 9);
        sViewsWithIds.put(R.id.llBindEmail, 10);
    }

    public long mDirtyFlags;

    public ActivityPasswordBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout clPassword,
            AppCompatEditText etPassword, StkEvent1Container event1Container, StkEvent5Container event5Container,
            Flow flowPassword, TextView llSecurity, TextView llBindEmail, TextView tvPasswordHint) {
        // Arguments are passed to the superclass in the order its constructor declares, which
        // differs from the index order above.
        super(bindingComponent, root, clPassword, etPassword, event1Container, event5Container, flowPassword, llSecurity,
                llBindEmail, tvPasswordHint);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until the next executeBindings.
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
        // The argument is ignored and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
