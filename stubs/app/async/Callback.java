package app.async;

// Stand-in for the task API's internals (Play services Tasks, not served): completion listener.
public interface Callback {
    void onResult(PendingResult result);
}
