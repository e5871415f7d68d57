package app.async;

// Stand-in for the task API's internals (Play services Tasks, not served): success listener.
public interface SuccessCallback {
    void onSuccess(Object value);
}
