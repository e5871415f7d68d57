/*
 * Holds the media picker's event container, confirm button and two RecyclerViews, one for chosen
 * items and one for all media. The class is abstract, so a subclass supplies the binding methods.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySelectBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final AppCompatImageView ivSelectOk;
    public final RecyclerView rvSelected;
    public final RecyclerView rvMedia;
    /**
     * Not final and not set by the constructor, so it starts null. This class only holds the
     * listener; attaching it to a view is up to whatever code reads it.
     */
    public View.OnClickListener mClick;

    public ActivitySelectBinding(DataBindingComponent c, View root, StkEvent1Container event1Container,
            AppCompatImageView ivSelectOk, RecyclerView rvSelected, RecyclerView rvMedia) {
        // The 0 is the count of observed local fields.
        super(c, root, 0);
        this.event1Container = event1Container;
        this.ivSelectOk = ivSelectOk;
        this.rvSelected = rvSelected;
        this.rvMedia = rvMedia;
    }
}
