/*
 * Starts a fetch task on an executor unless the previous launch is still pending. The handle of
 * the last launch is kept in pending and checked under this object's lock, so concurrent callers
 * cannot start a second fetch while one is unfinished.
 */
package app.prefs;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import app.fetch.FetchRunnable;

import app.tasks.TaskHandle;

import app.util.RuntimeHelpers;

public final class ThrottledFetcher {

    public static final HashMap cache = new HashMap<>();
    public final ExecutorService executor;
    public final FetchTask task;
    public TaskHandle pending;

    public ThrottledFetcher(ExecutorService executor, FetchTask task) {
        this.executor = executor;
        this.task = task;
        pending = null;
    }

    public final synchronized void ensureFetchScheduled() {
        TaskHandle current = pending;
        if (current != null) {
            boolean complete;
            // complete is read under the handle's own lock.
            synchronized (current.lock) {
                complete = current.complete;
            }
            // A new fetch starts only when the previous one has completed and isStale reports
            // false; otherwise the call does nothing.
            if (!complete || pending.isStale()) {
                return;
            }
        }
        pending = RuntimeHelpers.launch(executor, new FetchRunnable(1, task));
    }
}
