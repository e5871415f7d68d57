/*
 * Reaching into the dialog's binding on every dismiss means a reopened dialog instance starts with
 * an empty answer field.
 */
package listener;

import android.content.DialogInterface;

import flc.ast.dialog.SecretProtectionDialog;

// A closed security dialog forgets the answer typed into it.
public final class SecretDismissListener implements DialogInterface.OnDismissListener {
    public final SecretProtectionDialog dialog;

    public SecretDismissListener(SecretProtectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        dialog.mDataBinding.etAnswer.setText("");
    }
}
