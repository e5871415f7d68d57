/*
 * Hand-written binding for one colour cell. setVariable stores the colour bean and schedules a
 * rebind, and executeBindings then paints the swatch with it. mDirty is the only pending-state
 * flag: setVariable and invalidateAll set it, and running the bindings clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;
import flc.ast.bean.picEdit.MyColorBean;

// A colour of the colour row: variable 3 is the colour, shown as the swatch's colour.
public class ItemRvEditPicColorBinding extends ViewDataBinding {
    public final View swatch;
    private boolean mDirty;
    public MyColorBean item;

    public ItemRvEditPicColorBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        // The layout must contain R.id.vColor, since executeBindings uses this view without a null
        // check.
        swatch = root.findViewById(R.id.vColor);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the cell's view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, so the caller knows this binding did not take the variable.
        if (variableId != 3) return false;
        item = (MyColorBean) variable;
        mDirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // A null item leaves the swatch's previous background untouched.
        if (item != null) swatch.setBackgroundColor(item.getColor());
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
        // No observable fields were registered (count 0), so no field change is ever reported.
        return false;
    }
}
