/*
 * Runs LoadDealScore on the owner's dispatcher scope and joins it, so when invoke returns,
 * callback holds the loaded DealScore, or null if none was found or loading failed.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** Launches deal score loading in a coroutine. */
internal class LaunchLoadDealScore(
    private val trickIndex: Int,
    private val seatIndex: Int,
    private val dealIndex: Int,
    private val tableIndex: Int,
    private val owner: PlayDao,
    private val callback: Ref.ObjectRef<Any?>
) {

    suspend operator fun invoke() {
        owner.dispatcher
            .launch { LoadDealScore(trickIndex, seatIndex, dealIndex, tableIndex, owner, callback)() }
            .join()
    }
}
