/*
 * Abstract data-binding base that keeps references to an edit field, two StkTextView buttons and a
 * tips text view. The subclass supplies them, and the zero passed to super means no observable
 * fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogDescriptionBinding extends ViewDataBinding {
    public final AppCompatEditText etDescription;
    public final StkTextView cancel;
    public final StkTextView confirm;
    public final TextView tvTips;

    public DialogDescriptionBinding(DataBindingComponent c, View root, AppCompatEditText etDescription,
            StkTextView cancel, StkTextView confirm, TextView tvTips) {
        super(c, root, 0);
        this.etDescription = etDescription;
        this.cancel = cancel;
        this.confirm = confirm;
        this.tvTips = tvTips;
    }
}
