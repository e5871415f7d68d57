/*
 * Holds the password screen's views as final fields, each assigned once in the constructor. These
 * include the password input, the hint text, two option text views, two event containers, and a
 * Flow helper. The class is abstract, so a subclass must supply the data binding methods.
 */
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
    public final ConstraintLayout clPassword;
    public final AppCompatEditText etPassword;
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    /**
     * Flow is a ConstraintLayout helper that lays out the views it references in a row or grid. It
     * does not hold them as children.
     */
    public final Flow flowPassword;
    public final TextView llSecurity;
    public final TextView llBindEmail;
    public final TextView tvPasswordHint;

    public ActivityPasswordBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout clPassword, AppCompatEditText etPassword, StkEvent1Container event1Container,
            StkEvent5Container event5Container, Flow flowPassword, TextView llSecurity, TextView llBindEmail,
            TextView tvPasswordHint) {
        // The 0 is the count of observed local fields, so this binding watches no observable
        // objects.
        super(bindingComponent, root, 0);
        this.clPassword = clPassword;
        this.etPassword = etPassword;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.flowPassword = flowPassword;
        this.llSecurity = llSecurity;
        this.llBindEmail = llBindEmail;
        this.tvPasswordHint = tvPasswordHint;
    }
}
