package app.engine;

import app.async.PendingResult;

// Stand-in for the task API's internals (Play services Tasks, not served): a continuation that
// makes the next pending result from a value.
public interface RequestFactory {
    PendingResult build(Object request);
}
