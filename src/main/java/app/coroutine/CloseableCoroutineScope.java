package app.coroutine;

import jalberix.l_2;

import fb.v0_2;
import fb.v_2;

import na.i_2;

/**
 * A coroutine scope that can be used in try-with-resources. Closing it cancels the job found in
 * its context.
 */
public final class CloseableCoroutineScope implements AutoCloseable, v_2 {

    public final i_2 coroutineContext;

    public CloseableCoroutineScope(i_2 coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override // java.lang.AutoCloseable
    public void close() {
        // Cancel the job held by this scope's context, if there is one.
        v0_2 job = (v0_2) this.coroutineContext.r(l_2.E);
        if (job != null) {
            job.a(null);
        }
    }

    @Override // fb.v_2
    public i_2 p() {
        return this.coroutineContext;
    }
}
