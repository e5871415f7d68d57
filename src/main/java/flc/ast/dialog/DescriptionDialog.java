/*
 * Dialog for editing an album's description. It opens pre-filled with the current text, and a
 * character counter starts at 0. A DescriptionTextWatcher is attached to the edit field, and
 * callTips is the static route for updating the counter. Saving rejects empty text, writes the
 * text into the AlbumEditDialog's album and asks its activity to persist it through onUpdate.
 */
package flc.ast.dialog;

import listener.AlbumCallbacks;
import listener.DescriptionListener;
import listener.DescriptionTextWatcher;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogDescriptionBinding;

import stark.common.basic.base.BaseSmartDialog;

public class DescriptionDialog extends BaseSmartDialog<DialogDescriptionBinding> implements View.OnClickListener {
    private final DescriptionListener listening;
    private Context mContext;

    public DescriptionDialog(@NonNull Context context, DescriptionListener listener) {
        super(context);
        this.listening = listener;
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_description;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View v) {
        mDataBinding.cancel.setOnClickListener(this);
        mDataBinding.confirm.setOnClickListener(this);
        // The counter shows 0 until the attached watcher supplies a length.
        tips(0);
        mDataBinding.etDescription.addTextChangedListener(new DescriptionTextWatcher(this, 0));
    }

    @Override
    public void onClick(View v) {
        // Any click other than cancel, which in practice means confirm, attempts a save. Cancel
        // clears the field so stale text is not kept.
        if (v == mDataBinding.cancel) {
            dismiss();
            mDataBinding.etDescription.setText("");
        } else {
            saveDescription();
        }
    }

    private void saveDescription() {
        String description = mDataBinding.etDescription.getText().toString();
        if (TextUtils.isEmpty(description)) {
            // Empty input is rejected by showing the field's hint text as the toast message.
            ToastUtils.showShort(mDataBinding.etDescription.getHint().toString());
            return;
        }
        if (listening != null) {
            // The listener must be an AlbumEditDialog, because the cast throws for any other
            // DescriptionListener. The album is updated in memory before onUpdate is asked to
            // store it.
            AlbumEditDialog menu = (AlbumEditDialog) listening;
            menu.album.desc = description;
            AlbumCallbacks activity = menu.activity;
            if(activity != null){
                activity.onUpdate(menu.album);
            }
        }
        mDataBinding.etDescription.setText("");
        dismiss();
    }

    private void tips(int textLength) {
        Context context = getContext();
        mDataBinding.tvTips.setText(context.getString(R.string.app_des_count, textLength));
    }

    /**
     * The dialog is shown first, then the field is filled with the existing description so the
     * user edits the current text.
     */
    public void show(String des) {
        show();
        mDataBinding.etDescription.setText(des);
    }

    public static void callTips(DescriptionDialog dialog, int textLength) {
        dialog.tips(textLength);
    }
}
