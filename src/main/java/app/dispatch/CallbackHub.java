package app.dispatch;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.otaliastudios.cameraview.BitmapCallback;

import app.async.PendingResult;
import app.listener.ListenerEntry;
import flc.ast.activity.ShotActivity;
import stark.common.basic.utils.FileUtil;

/**
 * Callbacks of several owners in one class; kind picks the job. 11: a picture of ShotActivity
 * (target: its camera listener) is saved into the shot history.
 */
public final class CallbackHub implements BitmapCallback {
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
                ShotActivity activity = (ShotActivity) ((ListenerEntry) target).target;
                String path = FileUtil.generateFilePath(ShotActivity.SHOT_DIR, ".jpg",
                        System.currentTimeMillis() + "");
                ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                activity.dismissDialog();
                break;
        }
    }
}
