/*
 * Binding for the album management fragment: an album list, entry points for the public album,
 * collection, password and recycle bin, and top and bottom event containers. It accepts one
 * variable, a click listener kept in the inherited mClick field. No view is written during a
 * rebind. invalidateAll sets a dirty bit, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import flc.ast.R;

public class FragmentAlbumManagementBindingImpl extends FragmentAlbumManagementBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view resource ids to their indices, 1 to 7, in the bound view array. The order
        // follows the layout, not the constructor parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.publicAlbumEntry, 2);
        sViewsWithIds.put(R.id.albumList, 3);
        sViewsWithIds.put(R.id.collectionEntry, 4);
        sViewsWithIds.put(R.id.passwordEntry, 5);
        sViewsWithIds.put(R.id.recycleBinEntry, 6);
        sViewsWithIds.put(R.id.event5Container, 7);
    }

    public long mDirtyFlags;

    public FragmentAlbumManagementBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container topContainer, StkEvent5Container bottomContainer, RecyclerView albumList,
            AppCompatImageView collectionEntry, AppCompatImageView passwordEntry, AppCompatImageView recycleBinEntry,
            TextView publicAlbumEntry) {
        // The two containers are passed as the superclass's top and bottom containers, in that
        // order.
        super(bindingComponent, root, topContainer, bottomContainer, albumList, collectionEntry, passwordEntry,
                recycleBinEntry, publicAlbumEntry);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x2 here. Any nonzero value keeps hasPendingBindings
                // true.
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
        // Variable id 1 is the click listener; any other id returns false. A value that is not a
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
        // There are no expressions to evaluate, so a pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
