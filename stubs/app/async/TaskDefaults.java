package app.async;

import java.util.concurrent.Executor;

// Stand-in for the task API's internals (Play services Tasks, not served): the direct dispatcher.
public final class TaskDefaults {
    public static final Executor dispatcher = Runnable::run;
}
