/*
 * Applies the album menu's single variable, a click listener, to all five entries. mDirtyFlags
 * records what changed, and setListener and invalidateAll each set a bit and request a rebind.
 * executeBindings takes and clears the flags under the lock, then sets the listener on every entry
 * if any bit was set. The constructor invalidates everything, so the first bind always runs, even
 * before a listener has been set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * The album menu: its one variable, the click listener (id 1), goes to all five entries.
 */
public class DialogAlbumEditBindingImpl extends DialogAlbumEditBinding {

    // bit 0x1: listener, bit 0x2: full invalidation
    public long mDirtyFlags;

    public DialogAlbumEditBindingImpl(DataBindingComponent bindingComponent, View root, TextView rename,
            TextView description, TextView select, TextView delete, TextView addPhoto) {
        super(bindingComponent, root, rename, description, select, delete, addPhoto);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings applies mListener even
        // though it is still null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces any pending 0x1. That is harmless, because a full rebind
            // already reapplies the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted. A value of another type makes the cast throw a
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setListener(View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // OR keeps a pending full-invalidation bit, so both reasons to rebind survive until
            // the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a setListener that arrives during the
            // bind sets a fresh bit, and a later pass applies it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the update. For example, flags of 0x2 from the constructor give 0x2
        // & 0x3 = 2, so all five listeners are set; a second call with flags 0 does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            rename.setOnClickListener(mListener);
            description.setOnClickListener(mListener);
            select.setOnClickListener(mListener);
            delete.setOnClickListener(mListener);
            addPhoto.setOnClickListener(mListener);
        }
    }
}
