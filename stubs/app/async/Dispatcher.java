package app.async;

import java.util.concurrent.Executor;

// Stand-in for the task API's internals (Play services Tasks, not served): where callbacks run.
public interface Dispatcher extends Executor {
}
