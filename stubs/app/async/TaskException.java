package app.async;

// Stand-in for the task API's internals (Play services Tasks, not served): a failure wrapped
// while a continuation ran.
public class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
