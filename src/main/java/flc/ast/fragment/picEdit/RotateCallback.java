/*
 * doBackground reads the main bitmap and the rotate view's angle and flip flags. It builds a new
 * ARGB_8888 bitmap by sampling the source once for every result pixel, nearest-pixel, and emits
 * it. accept then closes the dialog and hands the bitmap to the fragment.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;

import com.stark.imgedit.view.RotateImageView;

import stark.common.basic.utils.RxUtil;

/**
 * Turns and mirrors the main bitmap in the background as the rotate view shows it, then commits
 * it. The result is the turned picture's bounding box (90 and 270 swap width and height); the
 * corners a free angle leaves are transparent.
 */
public final class RotateCallback implements RxUtil.Callback<Bitmap> {
    public final RotateFragment fragment;

    public RotateCallback(RotateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        fragment.dismissDialog();
        fragment.changeMainBitmap(bitmap);
    }

    @Override
    public final void doBackground(io.reactivex.rxjava3.core.ObservableEmitter<Bitmap> emitter) {
        Bitmap src = fragment.getMainBit();
        RotateImageView view = RotateFragment.getRotateView(fragment);
        int w = src.getWidth(), h = src.getHeight();
        double a = Math.toRadians(view.rotateAngle);
        double cos = Math.cos(a), sin = Math.sin(a);
        // Example: a 100x50 source at 45 degrees gives rw = rh = round(70.71 + 35.36) = 106.
        int rw = (int) Math.round(Math.abs(w * cos) + Math.abs(h * sin));
        int rh = (int) Math.round(Math.abs(w * sin) + Math.abs(h * cos));
        int[] in = new int[w * h];
        int[] out = new int[rw * rh];
        src.getPixels(in, 0, w, 0, 0, w, h);
        // Each result pixel is taken from the source point it came from: turned back, then
        // mirrored back.
        for (int y = 0; y < rh; y++) {
            for (int x = 0; x < rw; x++) {
                // Offsets run from the result's centre to the pixel centre. Trace for a 4x2 source
                // at 90 degrees (rw 2, rh 4): pixel (0,0) gives dx -0.5, dy -1.5, sx -1.5, sy 0.5,
                // so px 0, py 1, and it takes the source's bottom-left pixel.
                double dx = x + 0.5 - rw / 2.0, dy = y + 0.5 - rh / 2.0;
                double sx = dx * cos + dy * sin, sy = -dx * sin + dy * cos;
                if (view.flipVertical) sx = -sx;
                if (view.flipHorizontal) sy = -sy;
                int px = (int) Math.floor(sx + w / 2.0), py = (int) Math.floor(sy + h / 2.0);
                // Result pixels that map outside the source keep the array's default 0, which is
                // fully transparent.
                if (px >= 0 && py >= 0 && px < w && py < h) out[y * rw + x] = in[py * w + px];
            }
        }
        Bitmap result = Bitmap.createBitmap(rw, rh, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, rw, 0, 0, rw, rh);
        emitter.onNext(result);
    }
}
