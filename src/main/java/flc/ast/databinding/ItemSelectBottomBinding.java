/*
 * Abstract data-binding base whose only state is data, a picked media entry. It is assigned
 * directly, since no setter exists here.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

public abstract class ItemSelectBottomBinding extends ViewDataBinding {
    public SelectMediaEntity data;

    public ItemSelectBottomBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
