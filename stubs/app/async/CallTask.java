package app.async;

import java.util.concurrent.Executor;

// Stand-in for the task API's internals (Play services Tasks, not served): a listener queued on a
// pending result, or a continuation whose own outcome is `result`.
public class CallTask implements SuccessCallback, FailureCallback {
    public final Object target;
    public Object result;
    private final Executor dispatcher;

    public CallTask(Executor dispatcher, SuccessCallback callback) {
        this.dispatcher = dispatcher;
        this.target = callback;
    }

    public CallTask(Executor dispatcher, FailureCallback callback) {
        this.dispatcher = dispatcher;
        this.target = callback;
    }

    // Hands the settled source's outcome to the wrapped listener, on its dispatcher.
    void deliver(PendingResult source) {
        dispatcher.execute(() -> {
            if (source.error == null && !source.isCancelled() && target instanceof SuccessCallback) {
                ((SuccessCallback) target).onSuccess(source.value);
            } else if (source.error != null && target instanceof FailureCallback) {
                ((FailureCallback) target).onFailure(source.error);
            }
        });
    }

    @Override
    public void onSuccess(Object value) {
        ((PendingResult) result).complete(value);
    }

    @Override
    public void onFailure(Exception e) {
        fail(e);
    }

    public void fail(Exception e) {
        ((PendingResult) result).fail(e);
    }

    public void cancel() {
        ((PendingResult) result).cancel();
    }
}
