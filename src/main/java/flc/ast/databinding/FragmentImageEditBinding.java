/*
 * Abstract data-binding base storing top and bottom StkEvent containers, an image entry and two
 * RecyclerViews that a subclass passes in. It tracks no observable fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentImageEditBinding extends ViewDataBinding {
    public final StkEvent1Container topContainer;
    public final StkEvent5Container bottomContainer;
    public final AppCompatImageView filterEntry;
    public final RecyclerView beautyPictureList;
    public final RecyclerView editToolList;

    /**
     * Public and non-final; this class never assigns or attaches it, so it is null until other
     * code stores a listener.
     */
    public View.OnClickListener mClickListener;

    public FragmentImageEditBinding(DataBindingComponent c, View root, StkEvent1Container topContainer, StkEvent5Container bottomContainer, AppCompatImageView filterEntry, RecyclerView beautyPictureList, RecyclerView editToolList) {
        super(c, root, 0);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.filterEntry = filterEntry;
        this.beautyPictureList = beautyPictureList;
        this.editToolList = editToolList;
    }
}
