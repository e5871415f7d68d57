package app.async;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Stand-in for the task API's internals (Play services Tasks, not served): a result that is set
// once; queued listeners run on flush() once it is set.
public class PendingResult {
    public final Runner runner = new Runner();
    Object value;
    Exception error;
    private boolean done;
    private boolean cancelled;
    private CallTask cancelListener;

    /**
     * A second complete or fail is accepted here, where Play services'
     * TaskCompletionSource.setResult throws on an already set task.
     */
    public void complete(Object value) {
        this.value = value;
        settle();
    }

    public void fail(Exception e) {
        error = e;
        settle();
    }

    public void cancel() {
        cancelled = true;
        settle();
        if (cancelListener != null) cancelListener.cancel();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    // The value it was completed with.
    public Object getRequest() {
        return value;
    }

    // The continuation to cancel when this result is cancelled.
    public void attach(Executor dispatcher, CallTask task) {
        cancelListener = task;
    }

    public void flush() {
        if (!done) return;
        CallTask task;
        while ((task = runner.queue.poll()) != null) {
            task.deliver(this);
        }
    }

    private void settle() {
        done = true;
        flush();
    }

    public static final class Runner {
        final ArrayDeque<CallTask> queue = new ArrayDeque<>();

        public void execute(CallTask task) {
            queue.add(task);
        }
    }
}
