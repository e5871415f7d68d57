/*
 * Holds a list screen's two event containers and its RecyclerView as final fields, fixed by the
 * constructor. The class is abstract, so a subclass supplies the binding methods.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityListBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final RecyclerView recyclerView;

    public ActivityListBinding(DataBindingComponent c, View root, StkEvent1Container event1Container,
            StkEvent5Container event5Container, RecyclerView recyclerView) {
        // The 0 is the count of observed local fields, so no observable objects are watched.
        super(c, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.recyclerView = recyclerView;
    }
}
