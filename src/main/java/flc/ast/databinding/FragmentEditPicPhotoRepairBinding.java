/*
 * Abstract data-binding base holding only tvOriginal, the toggle view that RepairCallback
 * deselects when a repair fails. Nothing else is bound here.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

public abstract class FragmentEditPicPhotoRepairBinding extends ViewDataBinding {
    public final TextView tvOriginal;

    public FragmentEditPicPhotoRepairBinding(DataBindingComponent c, View root, TextView tvOriginal) {
        super(c, root, 0);
        this.tvOriginal = tvOriginal;
    }
}
