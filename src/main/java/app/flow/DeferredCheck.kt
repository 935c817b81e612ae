/*
 * Unless cancelled, collect parks its continuation in deferred and, once resumed, resumes the
 * continuation parked by the previous call.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeferredCheck : q1.n0_2 {
    var deferred: Continuation<Unit>? = null
    var cancelled = false

    suspend fun collect() {
        if (cancelled) return
        val d = deferred
        suspendCoroutine<Unit> { cont ->
            deferred = cont
        }
        d?.resume(Unit)
    }
}
