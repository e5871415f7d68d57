package app.state;

// Stand-in for the CameraView library's internals (not served): a pending change of the camera
// state, applied to owner when forced or when its task was cancelled.
public class StateUpdate {
    public boolean force;
    public Owner owner = new Owner();
    public Object newValue;

    public static class Owner {
        public Object value;
    }
}
