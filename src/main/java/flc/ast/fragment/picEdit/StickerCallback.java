/*
 * doBackground copies the main bitmap into a mutable copy and paints each sticker's pixels over
 * it. accept then closes the dialog and empties the sticker view, so the stickers are not drawn
 * again over the copy, before committing it.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.utils.RxUtil;

/**
 * Burns the stickers into a copy of the main bitmap in the background, each where it shows on
 * screen, then clears the sticker view and commits the copy.
 */
public final class StickerCallback implements RxUtil.Callback<Bitmap> {
    public final StickerFragment fragment;

    public StickerCallback(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        fragment.dismissDialog();
        fragment.mPicEditActivity.mStickerView.clear();
        fragment.changeMainBitmap(bitmap);
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter<Bitmap> emitter) {
        Bitmap bitmap = fragment.getMainBit().copy(Bitmap.Config.ARGB_8888, true);
        Matrix toBitmap = new Matrix();
        // The image view's matrix maps bitmap to screen, so its inverse takes screen points back
        // to bitmap pixels.
        fragment.mPicEditActivity.mImgView.getImageViewMatrix().invert(toBitmap);
        for (StickerView.Item item : fragment.mPicEditActivity.mStickerView.getItems()) {
            // Sticker pixels to bitmap pixels, and back for each covered bitmap pixel.
            Matrix m = new Matrix(item.matrix);
            m.postConcat(toBitmap);
            Matrix back = new Matrix();
            m.invert(back);
            RectF area = new RectF(0, 0, item.bitmap.getWidth(), item.bitmap.getHeight());
            // area is the sticker's bounding box in bitmap pixels. The loops clip it to the
            // bitmap, and pixel centres in the corners outside a turned sticker are skipped below.
            m.mapRect(area);
            float[] pt = new float[2];
            for (int y = (int) Math.max(0, area.top); y < Math.min(bitmap.getHeight(), area.bottom); y++) {
                for (int x = (int) Math.max(0, area.left); x < Math.min(bitmap.getWidth(), area.right); x++) {
                    pt[0] = x + 0.5f;
                    pt[1] = y + 0.5f;
                    back.mapPoints(pt);
                    if (pt[0] < 0 || pt[1] < 0 || pt[0] >= item.bitmap.getWidth() || pt[1] >= item.bitmap.getHeight()) continue;
                    // The point is non-negative here, so the int cast floors it, picking the
                    // nearest sticker pixel.
                    bitmap.setPixel(x, y, over(item.bitmap.getPixel((int) pt[0], (int) pt[1]), bitmap.getPixel(x, y)));
                }
            }
        }
        emitter.onNext(bitmap);
    }

    // Source over destination.
    private static int over(int s, int d) {
        // Channels are mixed by source alpha with integer division. Example: opaque-red 0xff at
        // alpha 128 over opaque blue gives r 128, b 127 and alpha max(128, 255) = 255.
        int a = s >>> 24;
        int r = ((s >> 16 & 0xff) * a + (d >> 16 & 0xff) * (255 - a)) / 255;
        int g = ((s >> 8 & 0xff) * a + (d >> 8 & 0xff) * (255 - a)) / 255;
        int b = ((s & 0xff) * a + (d & 0xff) * (255 - a)) / 255;
        return Math.max(a, d >>> 24) << 24 | r << 16 | g << 8 | b;
    }
}
