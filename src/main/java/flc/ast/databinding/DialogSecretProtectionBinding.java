/*
 * Abstract data-binding base holding an answer field, a confirm StkTextView and a hint text view,
 * all passed in by a subclass. The zero passed to super means no observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogSecretProtectionBinding extends ViewDataBinding {
    public final AppCompatEditText etAnswer;
    public final StkTextView confirm;
    public final TextView tvHint;

    public DialogSecretProtectionBinding(DataBindingComponent c, View root, AppCompatEditText etAnswer,
            StkTextView confirm, TextView tvHint) {
        super(c, root, 0);
        this.etAnswer = etAnswer;
        this.confirm = confirm;
        this.tvHint = tvHint;
    }
}
