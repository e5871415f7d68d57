/*
 * Abstract data-binding base holding a name field, cancel and confirm StkTextViews and a title
 * view. RenameDialog reads etName and wires cancel and confirm through it; this class itself only
 * stores the references.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogRenameBinding extends ViewDataBinding {
    public final AppCompatEditText etName;
    public final StkTextView cancel;
    public final StkTextView confirm;
    public final TextView tvTitle;

    public DialogRenameBinding(DataBindingComponent c, View root, AppCompatEditText etName, StkTextView cancel,
            StkTextView confirm, TextView tvTitle) {
        super(c, root, 0);
        this.etName = etName;
        this.cancel = cancel;
        this.confirm = confirm;
        this.tvTitle = tvTitle;
    }
}
