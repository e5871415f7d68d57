package app.camera;

import android.graphics.Bitmap;
import android.util.Size;

// Stand-in for the CameraView library's picture result stub (renamed, not served): the frame the
// camera took.
public class PictureOptions {
    public final Bitmap frame;
    public final Size size;

    public PictureOptions(Bitmap frame) {
        this.frame = frame;
        this.size = new Size(frame.getWidth(), frame.getHeight());
    }
}
