package com.otaliastudios.cameraview.frame;

import app.frame.Frame;

// Stand-in for the CameraView library's frame processor (not served).
public interface FrameProcessor {
    void process(Frame frame);
}
