/*
 * Shows one EditTool in a list cell by setting the icon from its iconRes and the name text from
 * its nameRes. setVariable with id 3 stores the tool, sets dirty bit 0x1 and requests a rebind,
 * while the constructor's invalidateAll sets 0x2. executeBindings clears the mask under the lock
 * and rewrites both views whenever either bit was set.
 */
package flc.ast.databinding;

import bean.EditTool;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemAlbumEditBindingImpl extends ItemAlbumEditBinding  {

    // views
    public final TextView tvName;

    public ItemAlbumEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A three-slot array with no id table, so root, icon and name are all located by their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemAlbumEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        this.coverImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // The all-ones field initializer is overwritten with 0x2 here, queuing the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only id 3 is consumed; other ids return false, and a non-EditTool object fails the cast.
        if (3 == variableId) {
            this.mItem = (EditTool) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditTool item = mItem;
        int itemIconRes = 0;
        int itemNameRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without an item, both resource ids remain 0 and are passed on as is.
                if (item != null) {
                    // read item.nameRes
                    itemNameRes = item.nameRes;
                    // read item.iconRes
                    itemIconRes = item.iconRes;
                }
        }
        // Example: mask 0x2 from the constructor yields 0x2 & 0x3 = 2, so the icon and name are
        // set on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.coverImage.setImageResource(itemIconRes);
            this.tvName.setText(itemNameRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
