package app.dispatch;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.T_2;

import flc.ast.fragment.picEdit.BeautFragment;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Callbacks of several owners in one class, told apart by kind.
 * Kind 23: the face-beauty result of BeautFragment.
 */
public final class CallbackHub implements IReqRetCallback<Bitmap> {
    public final Object target;
    public final int kind;

    public CallbackHub(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success, String msg, Bitmap result) {
        switch (kind) {
            case 23: {
                BeautFragment fragment = (BeautFragment) target;
                if (success && result != null) {
                    BeautFragment.setCurrentBitmap(fragment, result);
                    fragment.setMainImageBitmap(result);
                } else {
                    T_2.b(msg);
                }
                break;
            }
        }
    }
}
