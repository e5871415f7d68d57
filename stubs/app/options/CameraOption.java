package app.options;

// Stand-in for the CameraView library's internals (renamed, not served): a control's old value.
public class CameraOption {
}
