/*
 * Request callback for the repair panel. Kind 24 closes the progress dialog on every result. On
 * success it stores the bitmap in the fragment and shows it; on failure it toasts the message and
 * deselects tvOriginal.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Results for the repair panel, told apart by kind.
 * Kind 24: the repaired photo; it is kept and shown, or on failure the toggle goes back.
 */
public final class RepairCallback implements IReqRetCallback<Bitmap> {
    public final RepairFragment fragment;
    public final int kind;

    public RepairCallback(RepairFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, Bitmap result) {
        // Any other kind does nothing, not even closing the dialog.
        switch (kind) {
            case 24:
                fragment.dismissDialog();
                if (success) {
                    RepairFragment.setCurrentBitmap(fragment, result);
                    fragment.setMainImageBitmap(result);
                } else {
                    ToastUtils.showShort(msg);
                    fragment.mDataBinding.tvOriginal.setSelected(false);
                }
                break;
        }
    }
}
