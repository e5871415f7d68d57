/*
 * Abstract data-binding base holding a StkEditText and a StkRecycleView that the subclass passes
 * in. Zero local fields means nothing observable is watched.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentEditPicTextBinding extends ViewDataBinding {
    public final StkEditText etText;
    public final StkRecycleView rvColor;

    public FragmentEditPicTextBinding(DataBindingComponent c, View root, StkEditText etText, StkRecycleView rvColor) {
        super(c, root, 0);
        this.etText = etText;
        this.rvColor = rvColor;
    }
}
