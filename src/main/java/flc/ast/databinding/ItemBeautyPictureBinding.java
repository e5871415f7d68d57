/*
 * Abstract data-binding base whose only state is the public StkResBean item. No setter exists
 * here, so it is assigned directly.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResBean;

// A beauty picture of the edit tab (variable 3).
public abstract class ItemBeautyPictureBinding extends ViewDataBinding {
    public StkResBean item;

    public ItemBeautyPictureBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
