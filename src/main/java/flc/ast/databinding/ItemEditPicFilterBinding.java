/*
 * Abstract data-binding base with no fields or variables; it passes its constructor arguments
 * straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// A filter of the filter row; it has no variables.
public abstract class ItemEditPicFilterBinding extends ViewDataBinding {
    public ItemEditPicFilterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
