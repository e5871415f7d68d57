/*
 * Abstract data-binding base that only stores the filter panel's RecyclerView handed in by a
 * subclass. No observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEditPicFilterBinding extends ViewDataBinding {
    public final RecyclerView rvFilter;

    public FragmentEditPicFilterBinding(DataBindingComponent c, View root, RecyclerView rvFilter) {
        super(c, root, 0);
        this.rvFilter = rvFilter;
    }
}
