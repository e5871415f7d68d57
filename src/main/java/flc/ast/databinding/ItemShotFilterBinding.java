/*
 * Abstract base for a camera filter item binding; it holds the ShotFilter in mItem and leaves any
 * view updates to subclasses.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import filter.ShotFilter;

public abstract class ItemShotFilterBinding extends ViewDataBinding {

    public ShotFilter mItem;

    public ItemShotFilterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
