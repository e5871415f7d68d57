package app.camera;

// Stand-in for the CameraView library's video result stub (renamed, not served); the camera here
// records no video.
public class VideoOptions {
}
