/*
 * Abstract data-binding base that only stores the crop panel's RecyclerView handed in by a
 * subclass. No observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEditPicCropBinding extends ViewDataBinding {
    public final RecyclerView rvCrop;

    public FragmentEditPicCropBinding(DataBindingComponent c, View root, RecyclerView rvCrop) {
        super(c, root, 0);
        this.rvCrop = rvCrop;
    }
}
