/*
 * Bakes the text sticker into the picture, then clears the text tools. doBackground copies the
 * main bitmap into a mutable ARGB_8888 bitmap. It inverts the image view's matrix to move the
 * canvas from view into bitmap coordinates, draws the sticker's text there and emits the result.
 * accept, given a bitmap, empties the sticker and the edit field and installs the bitmap as the
 * main one.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.widget.TextView;

import com.stark.imgedit.view.TextStickerView;


import math.Matrix3x3;

import stark.common.basic.utils.RxUtil;

public final class AddTextCallback implements RxUtil.Callback<Bitmap>
{
    public final AddTextFragment fragment;

    public AddTextCallback(AddTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        fragment.dismissDialog();
        TextStickerView view = AddTextFragment.getTextStickerView(fragment);
        TextView textView = view.inputView;
        if (textView != null) {
            textView.setText(null);
        } else {
            view.setText(null);
        }
        AddTextFragment.getTextStickerView(fragment).resetView();
        fragment.mDataBinding.etText.setText("");
        fragment.changeMainBitmap(bitmap);
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter<Bitmap> emitter) {
        Matrix imageMatrix = fragment.mPicEditActivity.mImgView.getImageViewMatrix();
        // Canvas can only draw into a mutable bitmap, hence the copy; the main bitmap itself is
        // left untouched.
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
        // Only translation and scale are kept, and translation is truncated toward zero. For a
        // view matrix of scale 2 and offset (100,50), the inverse gives scale 0.5 and offset
        // (-50,-25), so view point (300,150) lands on pixel (100,50).
        int translateX = (int) inverseValues[2];
        int translateY = (int) inverseValues[5];
        float scaleX = inverseValues[0];
        float scaleY = inverseValues[4];
        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(scaleX, scaleY);
        TextStickerView view = AddTextFragment.getTextStickerView(fragment);
        int layoutX = AddTextFragment.getTextStickerView(fragment).layoutX;
        int layoutY = AddTextFragment.getTextStickerView(fragment).layoutY;
        view.drawText(canvas, AddTextFragment.getTextStickerView(fragment).scale, AddTextFragment.getTextStickerView(fragment).rotateAngle, layoutX, layoutY);
        canvas.restore();
        emitter.onNext(bitmap);
    }
}
