/*
 * Runs ClearTricks on the owner's dispatcher scope and suspends until it completes, so callback
 * holds its true or false result when invoke returns.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** Launches clearing of tricks in a coroutine. */
internal class LaunchClearTricks(
    private val trickIndex: Int,
    private val seatIndex: Int,
    private val dealIndex: Int,
    private val owner: KaDirectionCacheRef,
    private val callback: Ref.BooleanRef
) {

    suspend operator fun invoke() {
        owner.dispatcher
            .launch { ClearTricks(trickIndex, seatIndex, dealIndex, owner, callback)() }
            .join()
    }
}
