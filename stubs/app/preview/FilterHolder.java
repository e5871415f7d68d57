package app.preview;

import com.otaliastudios.cameraview.filter.Filter;

import java.util.concurrent.CopyOnWriteArraySet;

// Stand-in for the CameraView library's GL preview (renamed, not served): the filter its frames
// are drawn through, and its renderer listeners.
public class FilterHolder {
    public Coupler coupler = new Coupler();
    public final CopyOnWriteArraySet<RendererListener> listeners = new CopyOnWriteArraySet<>();

    public static class Coupler {
        public Filter filter;
    }
}
