package com.quamelio.bridgetutor.fragment

import app.bridge.sync.LoadPlayStatesTask
import app.bridge.sync.TrickRepository
import app.db.BoolResultRef
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the simulated plays of the deal into the trick repository (its play list and its plays
 * by id) and reports through reloaded whether the load succeeded. It is run as a suspend block
 * (scope, continuation); the constructor's continuation argument is unused.
 */
class SessionRefreshRunner(
    private val dealNumber: Int,
    private val repository: TrickRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val reloaded: Ref.BooleanRef,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val load: suspend () -> Unit = {
            val result = BoolResultRef()
            LoadPlayStatesTask(result, repository, dealNumber).run()
            reloaded.element = result.value
        }
        return load.startCoroutineUninterceptedOrReturn(completion)
    }
}
