package app.preview;

import android.view.View;

// Stand-in for the CameraView library's preview (renamed, not served): its root view.
public class ViewHolder {
    public View containerView;
}
