package app.preview;

import com.otaliastudios.cameraview.filter.Filter;

// Stand-in for the CameraView library's renderer callback (renamed, not served).
public interface RendererListener {
    void onFilterChanged(Filter filter);
}
