package app.async;

// Stand-in for the task API's internals (Play services Tasks, not served): failure listener.
public interface FailureCallback {
    void onFailure(Exception e);
}
