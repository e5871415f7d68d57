/*
 * Binds an album header layout whose only referenced view is the album name text. It has no data
 * variables, so all binding work comes down to one dirty flag. invalidateAll raises the flag and
 * asks for a rebind, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemAlbumHeadBindingImpl extends ItemAlbumHeadBinding {

    /**
     * Maps the header's name text view id to slot 1 of the view array. This class itself never
     * reads the map.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.txtHeadAlbumName, 1);
    }
    /**
     * Starts at 0 and becomes 1 only through invalidateAll. hasPendingBindings reports true
     * exactly while it is non-zero.
     */
    public long dirtyFlags;

    public ItemAlbumHeadBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, @androidx.annotation.NonNull TextView albumNameText) {
        super(bindingComponent, root, albumNameText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports every variable id as accepted while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

}
