/*
 * Holds the album management screen's views as final fields, each set once by the constructor. The
 * class is abstract, so a subclass supplies the data binding methods. The constructor takes the
 * views in a fixed order and stores each in its matching field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityAlbumMangeBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final AppCompatImageView ivCreate;
    public final RecyclerView albumList;
    public final AppCompatTextView tvDelete;
    public final StkTextView ivEdit;

    public ActivityAlbumMangeBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, AppCompatImageView ivCreate,
            RecyclerView albumList, AppCompatTextView tvDelete, StkTextView ivEdit) {
        // The 0 is the binding's count of observed local fields, so this binding watches no
        // observable objects.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivCreate = ivCreate;
        this.albumList = albumList;
        this.tvDelete = tvDelete;
        this.ivEdit = ivEdit;
    }
}
