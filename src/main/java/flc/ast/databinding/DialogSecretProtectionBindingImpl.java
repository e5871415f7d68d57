/*
 * Binding for a secret-protection dialog, with an answer field, a hint text and a confirm text. No
 * values are bound into these views. A single pending flag is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class DialogSecretProtectionBindingImpl extends DialogSecretProtectionBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view resource ids to their indices, 1 to 9, in the bound view array. Several keys
        // are literal numeric ids rather than R.id names, and only three of the indexed views
        // reach the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297906, 1);
        sViewsWithIds.put(R.id.tvHint, 2);
        sViewsWithIds.put(2131297508, 3);
        sViewsWithIds.put(2131297509, 4);
        sViewsWithIds.put(2131297907, 5);
        sViewsWithIds.put(2131297901, 6);
        sViewsWithIds.put(2131297908, 7);
        sViewsWithIds.put(R.id.etAnswer, 8);
        sViewsWithIds.put(R.id.spConfirm, 9);
    }

    public long mDirtyFlags;

    public DialogSecretProtectionBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatEditText etAnswer, StkTextView confirm, TextView tvHint) {
        super(bindingComponent, root, etAnswer, confirm, tvHint);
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
        // The argument is ignored and no rebind is scheduled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
