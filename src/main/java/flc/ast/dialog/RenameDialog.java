/*
 * Shows a name field with cancel and confirm buttons. Cancel and a successful confirm both clear
 * the field, so the next opening starts empty. A touch outside closes the dialog without reaching
 * onClick, so the typed text is kept.
 */
package flc.ast.dialog;

import listener.AlbumEditHandler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogRenameBinding;

import stark.common.basic.base.BaseSmartDialog;

// Gives the menu's album a new name; an empty name is refused with the field's hint.
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> implements View.OnClickListener {
    private final AlbumEditHandler listening;

    public RenameDialog(@NonNull Context context, AlbumEditHandler listener) {
        super(context);
        this.listening = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View v) {
        mDataBinding.cancel.setOnClickListener(this);
        mDataBinding.confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click other than cancel renames; only cancel and confirm have this listener.
        if (v == mDataBinding.cancel) {
            dismiss();
            mDataBinding.etName.setText("");
        } else {
            rename();
        }
    }

    private void rename() {
        // Trimming means a name made only of spaces counts as empty and is refused.
        String name = mDataBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            // Relies on the field having a hint, whose text becomes the toast.
            ToastUtils.showShort(mDataBinding.etName.getHint().toString());
            return;
        }
        // The listener must be an AlbumEditDialog, or this cast throws ClassCastException. Its
        // album and activity fields are used directly: the name is written into the album, then
        // the activity is asked to update it.
        AlbumEditDialog menu = (AlbumEditDialog) listening;
        menu.album.name = name;
        menu.activity.onUpdate(menu.album);
        mDataBinding.etName.setText("");
        dismiss();
    }
}
