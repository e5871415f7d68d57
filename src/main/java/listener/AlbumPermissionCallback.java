/*
 * Acts only when permission is granted, handing the work to a new PermissionCallback built on the
 * dialog's activity, so that class decides what happens.
 */
package listener;

import callback.PermissionCallback;

import flc.ast.dialog.AlbumEditDialog;

import stark.common.basic.utils.StkPermissionHelper;

// "Add photos" from the album menu: the same as the album screen's own add.
public final class AlbumPermissionCallback extends StkPermissionHelper.ACallback {
    public final AlbumEditDialog dialog;

    public AlbumPermissionCallback(AlbumEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        new PermissionCallback(dialog.activity).onGranted();
    }
}
