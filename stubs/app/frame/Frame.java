package app.frame;

// Stand-in for the CameraView library's preview frame (renamed, not served).
public class Frame {
    private Object mData;

    public Frame(Object data) {
        mData = data;
    }

    /**
     * Gives null after release, where CameraView's Frame.getData throws on a released frame.
     */
    public Object getData() {
        return mData;
    }

    public void release() {
        mData = null;
    }
}
