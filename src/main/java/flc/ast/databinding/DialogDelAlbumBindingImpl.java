/*
 * Binding for the delete-album dialog, with keep-files and remove-files choices, a tips text and
 * cancel and confirm controls. It binds no data. It only tracks a pending flag, which
 * invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogDelAlbumBindingImpl extends DialogDelAlbumBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view resource ids to their indices, 1 to 5, in the bound view array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keepFiles, 1);
        sViewsWithIds.put(R.id.removeFiles, 2);
        sViewsWithIds.put(R.id.removeTips, 3);
        sViewsWithIds.put(R.id.delCancel, 4);
        sViewsWithIds.put(R.id.delConfirm, 5);
    }

    public long mDirtyFlags;

    public DialogDelAlbumBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView confirm,
            TextView cancel, TextView keepFiles, TextView removeFiles, TextView removeTips) {
        super(bindingComponent, root, confirm, cancel, keepFiles, removeFiles, removeTips);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // There are no bound expressions, so a pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
