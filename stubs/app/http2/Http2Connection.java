package app.http2;

import app.http.Settings;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Stand-in for OkHttp's HTTP/2 internals (renamed, not served): a connection with no socket; it
// keeps the peer's settings and its streams.
public class Http2Connection {
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            60, TimeUnit.SECONDS, new SynchronousQueue<>());

    public final Writer writer = new Writer();
    public final Settings peerSettings = new Settings();
    public final Map<Integer, Http2Stream> streams = new LinkedHashMap<>();
    public final Listener listener = new Listener();
    public String hostName;

    // The codes are the error codes' 1-based ordinals (1 no error, 2 protocol, 3 internal, 6 cancel).
    public synchronized void close(int connectionCode, int streamCode, IOException cause) {
        // Only drops the streams, while OkHttp also sends GOAWAY and resets streams with these
        // codes, which go unused here.
        streams.clear();
    }

    public static class Writer {
        // Would acknowledge the peer's settings on the wire.
        public void applySettings(Settings settings) throws IOException {
        }
    }

    public static class Listener {
        public void onSettings(Http2Connection connection) {
        }
    }
}
