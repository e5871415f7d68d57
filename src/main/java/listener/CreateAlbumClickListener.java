/*
 * One listener class serves three buttons: kind, fixed at construction, picks which of the
 * dialog's static handlers each click reaches, and any other kind does nothing.
 */
package listener;

import android.view.View;

import flc.ast.dialog.CreateAlbumDialog;

// The create-album dialog's buttons: 0 cancel, 1 pick photos, 2 confirm.
public final class CreateAlbumClickListener implements View.OnClickListener {
    public final CreateAlbumDialog dialog;
    public final int kind;

    public CreateAlbumClickListener(CreateAlbumDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed through so that the handler sees which button fired.
        switch (kind) {
            case 0:
                CreateAlbumDialog.callCancelClick(dialog, v);
                break;
            case 1:
                CreateAlbumDialog.callSelectImageClick(dialog, v);
                break;
            case 2:
                CreateAlbumDialog.callConfirmClick(dialog, v);
                break;
        }
    }
}
