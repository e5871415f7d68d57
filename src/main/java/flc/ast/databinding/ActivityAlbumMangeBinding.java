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
    public final StkEvent1Container a;
    public final StkEvent5Container b;
    public final AppCompatImageView c;
    public final RecyclerView d;
    public final AppCompatTextView e;
    public final StkTextView f;

    public ActivityAlbumMangeBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container a, StkEvent5Container b, AppCompatImageView c, RecyclerView d, AppCompatTextView e,
            StkTextView f) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
