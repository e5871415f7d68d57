package app.camera;

// Stand-in for the CameraView library's camera exception (renamed, not served).
public class CameraError extends Exception {
    public CameraError(String message) {
        super(message);
    }
}
