/*
 * A TextWatcher that acts only after each edit, when s holds the finished text; kind picks the
 * action, and only kind 0 has one.
 */
package listener;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.dialog.DescriptionDialog;

// Kind 0: the description dialog's counter follows the text's length.
public final class DescriptionTextWatcher implements TextWatcher {
    public final DescriptionDialog dialog;
    public final int kind;

    public DescriptionTextWatcher(DescriptionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 0:
                // s.length counts UTF-16 chars, so an emoji can count as two.
                DescriptionDialog.callTips(dialog, s.length());
                break;
        }
    }
}
