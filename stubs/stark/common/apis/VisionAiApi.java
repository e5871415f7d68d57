package stark.common.apis;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import com.stark.imgedit.fliter.PhotoProcessing;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.RxUtil;

/**
 * Stand-in for the maker's vision AI service (a remote server): the results are computed here
 * from the given picture, in the background, and handed to the callback on the main thread.
 */
public class VisionAiApi {
    // Face beauty: skin smoothing and whitening at fixed levels.
    public void facePretty(LifecycleOwner owner, Bitmap bitmap, IReqRetCallback<Bitmap> callback) {
        run(callback, () -> {
            Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            PhotoProcessing.handleSmoothAndWhiteSkin(out, 40, 30);
            return out;
        });
    }

    // Old photo repair: a light denoise, then the tones stretched to the full range and sharpened.
    public void repairOldPhoto(LifecycleOwner owner, Bitmap bitmap, IReqRetCallback<Bitmap> callback) {
        run(callback, () -> {
            Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            PhotoProcessing.handleSmoothAndWhiteSkin(out, 10, 0);
            int w = out.getWidth(), h = out.getHeight();
            int[] px = new int[w * h];
            out.getPixels(px, 0, w, 0, 0, w, h);
            int lo = 255, hi = 0;
            for (int c : px) {
                for (int s = 0; s <= 16; s += 8) {
                    lo = Math.min(lo, c >> s & 0xff);
                    hi = Math.max(hi, c >> s & 0xff);
                }
            }
            float k = hi > lo ? 255f / (hi - lo) : 1;
            int[] res = px.clone();
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int c = px[y * w + x], v = c & 0xff000000;
                    for (int s = 0; s <= 16; s += 8) {
                        // 5-point sharpen: 2 * centre - mean of the four neighbours
                        float n = ((px[y * w + Math.max(0, x - 1)] >> s & 0xff) + (px[y * w + Math.min(w - 1, x + 1)] >> s & 0xff)
                                + (px[Math.max(0, y - 1) * w + x] >> s & 0xff) + (px[Math.min(h - 1, y + 1) * w + x] >> s & 0xff)) / 4f;
                        float t = ((2 * (c >> s & 0xff) - n) - lo) * k;
                        v |= (t < 0 ? 0 : t > 255 ? 255 : (int) t) << s;
                    }
                    res[y * w + x] = v;
                }
            }
            out.setPixels(res, 0, w, 0, 0, w, h);
            return out;
        });
    }

    private interface Work {
        Bitmap make();
    }

    private static void run(IReqRetCallback<Bitmap> callback, Work work) {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                emitter.onNext(work.make());
            }

            @Override
            public void accept(Bitmap bitmap) {
                callback.onResult(bitmap != null, bitmap != null ? null : "failed", bitmap);
            }
        });
    }
}
