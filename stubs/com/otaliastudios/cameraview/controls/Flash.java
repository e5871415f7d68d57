package com.otaliastudios.cameraview.controls;

// Stand-in for the CameraView library's flash setting (not served).
public enum Flash {
    /**
     * Only OFF and ON here; CameraView's Flash also has AUTO and TORCH.
     */
    OFF, ON
}
