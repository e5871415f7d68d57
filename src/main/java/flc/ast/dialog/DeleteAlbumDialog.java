/*
 * Confirmation dialog for deleting an album, with two mutually exclusive options: keep the files
 * or remove them. Choosing an option resets both buttons and selects the one tapped; the remove
 * option also shows a warning. Confirm is refused with a toast until a choice exists. Otherwise
 * the choice goes to AlbumActionListener.onDelete and the dialog closes.
 */
package flc.ast.dialog;

import listener.AlbumActionListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogDelAlbumBinding;

import stark.common.basic.base.BaseSmartDialog;

public class DeleteAlbumDialog extends BaseSmartDialog<DialogDelAlbumBinding> implements View.OnClickListener {
    private final AlbumActionListener mListening;
    /**
     * A boxed Boolean, so null can mean that no option has been picked yet.
     */
    private Boolean isRemoveCompletely;

    public DeleteAlbumDialog(@NonNull Context context, AlbumActionListener listening) {
        super(context);
        mListening = listening;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_del_album;
    }

    @Override
    public void initView(View v) {
        mDataBinding.keepFiles.setOnClickListener(this);
        mDataBinding.removeFiles.setOnClickListener(this);
        mDataBinding.cancel.setOnClickListener(this);
        mDataBinding.confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.keepFiles:
                // Clearing first keeps at most one option selected and hides the warning when
                // keepFiles is chosen.
                clear();
                v.setSelected(true);
                isRemoveCompletely = false;
                break;
            case R.id.removeFiles:
                clear();
                v.setSelected(true);
                isRemoveCompletely = true;
                mDataBinding.removeTips.setVisibility(View.VISIBLE);
                break;
            case R.id.delCancel:
                dismiss();
                break;
            case R.id.delConfirm:
                // With no choice yet, a toast is shown and the dialog stays open.
                if (isRemoveCompletely == null) {
                    ToastUtils.showShort(R.string.app_del_choose);
                    return;
                }
                if (mListening != null) {
                    // The value is non-null at this point, so unboxing it for onDelete cannot
                    // throw.
                    mListening.onDelete(isRemoveCompletely);
                }
                dismiss();
                break;
        }
    }

    private void clear() {
        mDataBinding.keepFiles.setSelected(false);
        mDataBinding.removeFiles.setSelected(false);
        mDataBinding.removeTips.setVisibility(View.GONE);
    }
}
