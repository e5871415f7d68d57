package app.http2;

// Stand-in for OkHttp's HTTP/2 internals (renamed, not served): a stream's send window.
public class Http2Stream {
    public long writeWindow;
}
