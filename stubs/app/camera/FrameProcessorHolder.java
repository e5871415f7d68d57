package app.camera;

import com.otaliastudios.cameraview.CameraView;

// Stand-in for the CameraView library's internals (renamed, not served): the view's callbacks,
// with the view and its logger.
public class FrameProcessorHolder {
    public final CameraView view;
    public final EventLogger logger;

    public FrameProcessorHolder(CameraView view, EventLogger logger) {
        this.view = view;
        this.logger = logger;
    }
}
