/*
 * Routes camera pictures, list taps and server bitmap results to the owner held in target. The
 * kind fixed at construction decides which callback does anything; each callback ignores the kinds
 * it does not handle. The type of target depends on kind, so a mismatched pair fails at the cast,
 * not at construction.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.otaliastudios.cameraview.BitmapCallback;

import app.async.PendingResult;
import app.listener.ListenerEntry;
import flc.ast.activity.ShotActivity;
import flc.ast.dialog.CreateAlbumDialog;
import flc.ast.fragment.picEdit.BeautFragment;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;

/**
 * Callbacks of several owners in one class; kind picks the job. 11: a picture of ShotActivity
 * (target: its camera listener) is saved into the shot history. 14: a tap on a picked photo in the
 * create-album dialog's preview opens it. 23: the face-beauty result of BeautFragment.
 */
public final class CallbackHub implements BitmapCallback, OnItemClickListener, IReqRetCallback<Bitmap> {
    public final Object target;
    public final int kind;

    public CallbackHub(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // A task-API result settled.
    public void dispatch(PendingResult result) {
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        switch (kind) {
            case 11:
                // For kind 11, target is the camera listener, not the screen. The activity is that
                // listener's own target, so the listener must be a ListenerEntry built for
                // ShotActivity.
                ShotActivity activity = (ShotActivity) ((ListenerEntry) target).target;
                // The file name is the current time in milliseconds plus .jpg, placed under
                // ShotActivity.SHOT_DIR.
                String path = FileUtil.generateFilePath(ShotActivity.SHOT_DIR, ".jpg",
                        System.currentTimeMillis() + "");
                ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                // The progress dialog closes only after ImageUtils.save has returned, whatever the
                // outcome of the save.
                activity.dismissDialog();
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (kind) {
            case 14:
                // In this list the adapter's items are path strings. The tapped path is opened
                // with the dialog's context.
                IntentUtil.openDoc(((CreateAlbumDialog) target).getContext(), (String) adapter.getItem(position));
                break;
        }
    }

    @Override
    public void onResult(boolean success, String msg, Bitmap result) {
        switch (kind) {
            case 23:
                BeautFragment fragment = (BeautFragment) target;
                // A success that carries no bitmap is treated as a failure, and only msg is shown.
                if (success && result != null) {
                    // The result becomes the panel's current picture and is previewed through
                    // setMainImageBitmap, which commits nothing to the editor.
                    BeautFragment.setCurrentBitmap(fragment, result);
                    fragment.setMainImageBitmap(result);
                } else {
                    ToastUtils.showShort(msg);
                }
                break;
        }
    }
}
