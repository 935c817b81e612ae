/*
 * Serves the context it was built with as its coroutine scope, and lets try-with-resources or an
 * explicit close end the work of that context.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CloseableCoroutineScope implements AutoCloseable, CoroutineScope {

    public final CoroutineContext coroutineContext;

    public CloseableCoroutineScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override // java.lang.AutoCloseable
    public void close() {
        // Cancel the job held by this scope's context, if there is one.
        Job job = (Job) this.coroutineContext.get(Job.Key);
        if (job != null) {
            // A null cause is passed, so the job is cancelled without a specific exception;
            // calling close again simply repeats the cancel.
            job.cancel(null);
        }
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
