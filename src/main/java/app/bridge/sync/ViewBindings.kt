package app.bridge.sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * kotlinx.coroutines' async and launch as the launchers of this package call them. start is
 * CoroutineStart's ordinal + 1; mask bit 1 leaves the context and bit 2 the start at their defaults.
 */
object ViewBindings {

    fun <T> async(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> T, mask: Int): Deferred<T> =
        scope.async(contextOf(context, mask), startOf(start, mask), block)

    fun <T> async(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> = scope.async(block = block)

    /** A suspend lambda written out as a class (kotlin.coroutines.jvm.internal.SuspendLambda). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("asyncLambda")
    fun async(scope: CoroutineScope, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Deferred<Any?> =
        scope.async(block = block as suspend CoroutineScope.() -> Any?)

    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    private fun contextOf(context: CoroutineContext?, mask: Int): CoroutineContext =
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context

    private fun startOf(start: Int, mask: Int): CoroutineStart =
        if (mask and 2 != 0 || start == 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start - 1]
}
