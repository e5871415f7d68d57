package app.http;

// Stand-in for OkHttp's HTTP/2 internals (renamed, not served): the peer's SETTINGS values; bit i of
// mask marks slot i as set.
public class Settings {
    private static final int INITIAL_WINDOW_SIZE = 7;

    public int mask;
    public final int[] values = new int[10];

    public int getInitialWindowSize() {
        return (mask & (1 << INITIAL_WINDOW_SIZE)) != 0 ? values[INITIAL_WINDOW_SIZE] : 65535;
    }

    /**
     * An id outside 0 to 9 throws here, while OkHttp's Settings.set skips unknown ids.
     */
    public void set(int id, int value) {
        mask |= 1 << id;
        values[id] = value;
    }
}
