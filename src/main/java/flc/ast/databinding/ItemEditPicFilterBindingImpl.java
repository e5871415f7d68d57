/*
 * Binding for a filter list item that exposes no variables and never writes to its views; it only
 * tracks one dirty flag. The constructor does not call invalidateAll, so hasPendingBindings stays
 * false until invalidateAll is called from outside.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemEditPicFilterBindingImpl extends ItemEditPicFilterBinding {

    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        // Places the scroll container, image and name views in slots 1 to 3 by id, with slot 0
        // holding the root.
        idMap.put(R.id.hsAlbumFilter, 1);
        idMap.put(R.id.gpvAlbumFilterImg, 2);
        idMap.put(R.id.txtAlbumFilterName, 3);
    }
    /**
     * Starts at 0, becomes 1 in invalidateAll and returns to 0 in executeBindings.
     */
    public long dirtyFlags;

    public ItemEditPicFilterBindingImpl(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Discards the returned view array. The component is cast to DataBindingComponent, so a
        // non-null argument of another type throws ClassCastException.
        mapBindings((androidx.databinding.DataBindingComponent) bindingComponent, root, 4, null, idMap);
        setRootTag(root);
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

}
