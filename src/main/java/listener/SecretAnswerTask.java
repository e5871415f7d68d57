/*
 * A Runnable whose kind, fixed when it is made, picks the step: kind 0 closes the dialog, kind 1
 * hands over to the dialog's password notice, and any other kind does nothing.
 */
package listener;

import flc.ast.dialog.SecretProtectionDialog;

// Runs a moment after the answer: 0 the answer was stored, 1 it was right and the password cleared.
public final class SecretAnswerTask implements Runnable {
    public final SecretProtectionDialog dialog;
    public final int kind;

    public SecretAnswerTask(SecretProtectionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                SecretProtectionDialog.callNotifyPasswordSet(dialog);
                break;
        }
    }
}
