package app.engine;

import java.util.concurrent.Callable;

// Stand-in for the task API's internals (Play services Tasks, not served): the work a task runs.
public interface AlbumsByTypeQuery extends Callable<Object> {
}
