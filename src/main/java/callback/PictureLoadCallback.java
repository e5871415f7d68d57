/*
 * doBackground decodes the path PictureEditActivity holds, subsampled by powers of two against the
 * screen's longer side and rotated as the EXIF data says. accept then stores that bitmap as the
 * editor's picture, shows it, and opens the panel class passed in the intent's content extra. It
 * finishes the screen instead when no bitmap came.
 */
package callback;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import flc.ast.activity.PictureEditActivity;
import zoom.ImageDisplayType;

import stark.common.basic.utils.RxUtil;

/**
 * Loads the editor's photo in the background, no larger than about the screen and upright as its
 * EXIF says, shows it fitted to the screen and opens the panel the editor was started with.
 */
public final class PictureLoadCallback implements RxUtil.Callback<Bitmap> {
    public final PictureEditActivity activity;

    public PictureLoadCallback(PictureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        // Without a bitmap there is nothing to edit, so the screen closes.
        if (bitmap == null) {
            activity.finish();
            return;
        }
        PictureEditActivity.setRetBitmap(activity, bitmap);
        activity.mImgView.setImageBitmap(bitmap);
        activity.mImgView.setDisplayType(ImageDisplayType.FIT_TO_SCREEN);
        // The panel class arrives as a Serializable extra under content and is cast raw to Class.
        PictureEditActivity.openFragment(activity, (Class) activity.getIntent().getSerializableExtra("content"));
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter<Bitmap> emitter) {
        String path = PictureEditActivity.imgPathOf(activity);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Taking the larger display side makes the limit hold in either orientation.
        int screen = Math.max(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
        options.inSampleSize = 1;
        // The sample doubles while the next halving would still be at least the screen size. For
        // example, an 8000x6000 photo on a 2340-pixel screen stops at 2, because 8000/4 = 2000 is
        // less than 2340, and it decodes at 4000x3000.
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= screen) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        try {
            int degrees = new ExifInterface(path).getRotationDegrees();
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                // Rotating creates a new bitmap, and filter true smooths the result.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        } catch (Exception ignored) {
            // No EXIF: the photo stays as decoded.
        }
        emitter.onNext(bitmap);
    }
}
