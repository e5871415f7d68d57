package app.camera;

import android.graphics.Bitmap;
import android.util.Size;

import com.otaliastudios.cameraview.BitmapCallback;

// Stand-in for the CameraView library's picture result (renamed, not served).
public class PictureResult {
    public final Size size;
    private final Bitmap mFrame;

    public PictureResult(PictureOptions options) {
        size = options.size;
        mFrame = options.frame;
    }

    // Hands on the picture scaled down to fit in maxWidth x maxHeight, keeping its aspect.
    public void resize(int maxWidth, int maxHeight, BitmapCallback callback) {
        float scale = Math.min(1f, Math.min((float) maxWidth / size.getWidth(),
                (float) maxHeight / size.getHeight()));
        // Calls back synchronously, where CameraView's toBitmap calls back later from a background
        // decode.
        callback.onBitmapReady(Bitmap.createScaledBitmap(mFrame, Math.round(size.getWidth() * scale),
                Math.round(size.getHeight() * scale), true));
    }
}
