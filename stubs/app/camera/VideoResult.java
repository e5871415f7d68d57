package app.camera;

// Stand-in for the CameraView library's video result (renamed, not served).
public class VideoResult {
    public VideoResult(VideoOptions options) {
    }
}
