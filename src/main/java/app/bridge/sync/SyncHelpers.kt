package app.bridge.sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Waits for a launched job (the launchers call join as await). */
internal suspend fun Job.await() = join()

/**
 * A launcher that Java code hands to runBlocking as its block: invoke(scope, continuation) starts
 * run() and returns its result, or the suspended marker when it suspends.
 */
abstract class BlockingLauncher : Function2<CoroutineScope, Continuation<*>, Any?> {

    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
