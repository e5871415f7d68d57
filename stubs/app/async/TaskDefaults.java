package app.async;

// Stand-in for the task API's internals (Play services Tasks, not served): the direct dispatcher.
public final class TaskDefaults {
    public static final Dispatcher dispatcher = Runnable::run;
}
