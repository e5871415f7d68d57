/*
 * Shows an EditTool's icon and name label in an edit menu row. The public constructor maps the
 * three views first and forwards the array to a private constructor. That constructor passes the
 * icon to the base class, clears binding tags and calls invalidateAll. setVariable under id 3
 * stores the tool and marks bit 0x1, and executeBindings consumes the flags, writing both
 * resources when bit 0x1 or 0x2 is set.
 */
package flc.ast.databinding;

import bean.EditTool;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemEditPicMenuBindingImpl extends ItemEditPicMenuBinding {

    public final TextView labelText;

    public ItemEditPicMenuBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Slot 0 is the root, slot 1 the icon and slot 2 the label.
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    // The icon view has to be looked up before the super constructor can receive it.
    private ItemEditPicMenuBindingImpl(DataBindingComponent component, View root, Object[] objectArr) {
        super(component, root, (AppCompatImageView) objectArr[1]);
        this.iconView.setTag(null);
        ConstraintLayout root2 = (ConstraintLayout) objectArr[0];
        root2.setTag(null);
        TextView labelTemp = (TextView) objectArr[2];
        labelTemp.setTag(null);
        this.labelText = labelTemp;
        setRootTag(root);
        invalidateAll();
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
        long localFieldVar = 0;
        // Copying and clearing happen together under the lock, so a change made during this pass
        // raises a bit that is kept for the next pass.
        synchronized (this) {
            localFieldVar = dirtyFlags;
            dirtyFlags = 0;
        }
        EditTool item = this.item;
        int labelResult = 0;
        int iconResult = 0;
        boolean changed = (localFieldVar & 0x3) != 0;
        if (changed) {
            // Both values are resource ids, not strings. With a null item each stays 0 and is
            // passed on unchanged.
            if (item != null) {
                labelResult = item.nameRes;
                iconResult = item.iconRes;
            }
        }
        if (changed) {
            this.iconView.setImageResource(iconResult);
            this.labelText.setText(labelResult);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.item = (EditTool) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    /**
     * Initialised only after the super constructor runs, so it holds -1 only until the private
     * constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1;

}
