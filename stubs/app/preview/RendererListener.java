package app.preview;

import com.otaliastudios.cameraview.filter.b_2;

// Stand-in for the CameraView library's renderer callback (renamed, not served).
public interface RendererListener {
    void onFilterChanged(b_2 filter);
}
