package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import io.reactivex.rxjava3.core.ObservableEmitter;

import math.Matrix3x3;

import stark.common.basic.utils.RxUtil;

/**
 * Cuts the main bitmap to the crop rect in the background, then resets the crop rect to the new
 * bitmap's bounds.
 */
public final class CropCallback implements RxUtil.Callback
{
    public final CropFragment fragment;

    public CropCallback(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        CropFragment mainFragment = fragment;
        mainFragment.dismissDialog();
        if (bitmap == null) {
            return;
        }
        mainFragment.changeMainBitmap(bitmap);
        // Runs after changeMainBitmap so that the rect describes the new bitmap.
        mainFragment.mPicEditActivity.mCropView.setCropRect(CropFragment.getFragmentBitmapRect(mainFragment));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        CropFragment cropFragment = fragment;
        RectF cropRect = cropFragment.mPicEditActivity.mCropView.getCropRect();
        Matrix imageMatrix = cropFragment.mPicEditActivity.mImgView.getImageViewMatrix();
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // Map the crop rect from view to bitmap coordinates
        Matrix3x3 inverse = new Matrix3x3(values).inverse();
        Matrix matrix = new Matrix();
        matrix.setValues(inverse.getValues());
        // mapRect rewrites cropRect in place. Example: view scale 2 and translate (100, 50) map a
        // left edge of 300 to bitmap x 100.
        matrix.mapRect(cropRect);
        // Casts truncate the values, and createBitmap throws if the rect has zero size or reaches
        // past the bitmap.
        observableEmitter.onNext(Bitmap.createBitmap(cropFragment.getMainBit(), (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height()));
    }
}
