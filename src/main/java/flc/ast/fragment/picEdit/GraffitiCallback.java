/*
 * Merges the strokes of the mosaic paint view into the picture. doBackground draws the paint
 * view's bitmap onto a mutable copy of the main bitmap and emits it. The canvas is first moved
 * from view into bitmap coordinates, using the translation and scale of the inverted image view
 * matrix. accept installs a non-null result.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import math.Matrix3x3;

import stark.common.basic.utils.RxUtil;

public final class GraffitiCallback implements RxUtil.Callback<Bitmap>
{
    public final GraffitiFragment fragment;

    public GraffitiCallback(GraffitiFragment graffitiFragment) {
        this.fragment = graffitiFragment;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        fragment.dismissDialog();
        if (bitmap != null) {
            fragment.changeMainBitmap(bitmap);
        }
        // The strokes are cleared even when no bitmap came back, so after this the paint view
        // holds no strokes whatever the result.
        fragment.mPicEditActivity.mMosaicPaintView.clear();
    }


    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter<Bitmap> emitter) {
        Matrix imageMatrix = fragment.mPicEditActivity.mImgView.getImageViewMatrix();
        Bitmap bitmap = Bitmap.createBitmap(fragment.getMainBit()).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // Invert the view matrix to map from view to bitmap coordinates
        Matrix3x3 inverse = new Matrix3x3(values).inverse();
        Matrix matrix = new Matrix();
        matrix.setValues(inverse.getValues());
        float[] inverseValues = new float[9];
        matrix.getValues(inverseValues);
        int translateX = (int) inverseValues[2];
        int translateY = (int) inverseValues[5];
        float scaleX = inverseValues[0];
        float scaleY = inverseValues[4];
        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(scaleX, scaleY);
        // With no paint bitmap the copy is emitted unchanged, which still replaces the main bitmap
        // with an identical picture.
        if (fragment.mPicEditActivity.mMosaicPaintView.getPaintBit() != null) {
            canvas.drawBitmap(fragment.mPicEditActivity.mMosaicPaintView.getPaintBit(), 0.0f, 0.0f, null);
        }
        canvas.restore();
        emitter.onNext(bitmap);
    }
}
