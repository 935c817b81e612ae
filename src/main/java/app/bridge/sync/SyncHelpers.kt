package app.bridge.sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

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

/**
 * A body written out as a suspend lambda class (a Function2 of scope and continuation that runs to
 * its end in one call), called the way the Kotlin launchers call it: body() or body.run(). after
 * hands the body's result cell on to the cell the launcher passed.
 */
class BodyCall(private val body: Any, private val after: () -> Unit = {}) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        coroutineScope { (body as suspend CoroutineScope.() -> Any?).invoke(this) }
        after()
    }

    suspend fun run() = invoke()

    suspend fun load() = invoke()
}
