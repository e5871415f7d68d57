package app.http2;

import app.tasks.CallbackTask;

import java.io.Closeable;

// Stand-in for OkHttp's HTTP/2 internals (renamed, not served): reads frames from a connection;
// this one has no source, so there is no frame to read.
public class FrameReader implements Closeable {
    public boolean readFrame(boolean requireSettings, CallbackTask handler) {
        return false;
    }

    @Override
    public void close() {
    }
}
