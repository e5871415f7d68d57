/*
 * Crops the main bitmap to the crop frame drawn over the image view. doBackground maps the frame
 * through the inverse of the image view's matrix into bitmap pixels and emits that region. accept,
 * for a non-null result, installs it and fits the crop frame to the new bitmap's rect.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import io.reactivex.rxjava3.core.ObservableEmitter;

import math.Matrix3x3;

import stark.common.basic.utils.RxUtil;

public final class CropCallback implements RxUtil.Callback<Bitmap>
{
    public final CropFragment fragment;

    public CropCallback(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        fragment.dismissDialog();
        if (bitmap == null) {
            return;
        }
        fragment.changeMainBitmap(bitmap);
        fragment.mPicEditActivity.mCropView.setCropRect(CropFragment.getFragmentBitmapRect(fragment));
    }

    @Override
    public final void doBackground(ObservableEmitter<Bitmap> emitter) {
        RectF cropRect = fragment.mPicEditActivity.mCropView.getCropRect();
        Matrix imageMatrix = fragment.mPicEditActivity.mImgView.getImageViewMatrix();
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // Map the crop rect from view to bitmap coordinates
        Matrix3x3 inverse = new Matrix3x3(values).inverse();
        Matrix matrix = new Matrix();
        matrix.setValues(inverse.getValues());
        matrix.mapRect(cropRect);
        // Edges are truncated to int. With view scale 2 and offset (100,50), frame
        // (300,150,500,350) maps to (100,50,200,150), giving a 100 by 100 crop at (100,50).
        emitter.onNext(Bitmap.createBitmap(fragment.getMainBit(), (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height()));
    }
}
