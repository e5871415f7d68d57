package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
    public final ConstraintLayout a;
    public final AppCompatEditText b;
    public final StkEvent1Container c;
    public final StkEvent5Container d;
    public final Flow e;
    public final TextView f;
    public final TextView g;
    public final TextView h;

    public ActivityPasswordBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout a, AppCompatEditText b, StkEvent1Container c, StkEvent5Container d, Flow e,
            TextView f, TextView g, TextView h) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
