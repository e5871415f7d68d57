package app.internal;

import java.io.Closeable;

// Stand-in for OkHttp's internal Util (renamed, not served).
public final class Util {
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
