/*
 * Binding for the rename dialog: a title, a text field and cancel and confirm texts. No data flows
 * into them. Only a pending flag is kept, set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class DialogRenameBindingImpl extends DialogRenameBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view resource ids to their indices, 1 to 4. The text field's id key is
        // etDescription, while the constructor names it etName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.renameTitle, 1);
        sViewsWithIds.put(R.id.etDescription, 2);
        sViewsWithIds.put(R.id.renameCancel, 3);
        sViewsWithIds.put(R.id.renameConfirm, 4);
    }

    public long mDirtyFlags;

    public DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatEditText etName,
            StkTextView cancel, StkTextView confirm, TextView tvTitle) {
        super(bindingComponent, root, etName, cancel, confirm, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // The argument is ignored; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
