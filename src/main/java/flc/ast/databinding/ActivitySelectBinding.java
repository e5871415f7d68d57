package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySelectBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final AppCompatImageView b;
    public final RecyclerView c;
    public final RecyclerView d;
    public View.OnClickListener mClick;

    public ActivitySelectBinding(DataBindingComponent c, View root, StkEvent1Container a,
            AppCompatImageView b, RecyclerView list1, RecyclerView list2) {
        super((Object) c, root, 0);
        this.a = a;
        this.b = b;
        this.c = list1;
        this.d = list2;
    }
}
