/*
 * Hand-written binding for one crop-ratio cell. setVariable takes the ratio bean under id 3, marks
 * the binding dirty and requests a rebind; executeBindings later sets the icon resource and label
 * from it. The flag answers hasPendingBindings, and with no observable fields onFieldChange never
 * reports a change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;
import flc.ast.bean.picEdit.MyCutBean;

// A crop ratio of the crop row: variable 3 is the ratio, shown as its icon and label.
public class ItemRvEditPicCropBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;
    private boolean mDirty;
    public MyCutBean item;

    public ItemRvEditPicCropBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        icon = root.findViewById(R.id.ivCut);
        label = root.findViewById(R.id.tvCut);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the cell's view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, so the caller knows the variable was not taken.
        if (variableId != 3) return false;
        item = (MyCutBean) variable;
        mDirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // The flag is cleared first, so a null item still counts as bound and leaves icon and
        // label as they were.
        if (item == null) return;
        icon.setImageResource(item.getIconRes());
        label.setText(item.getName());
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
