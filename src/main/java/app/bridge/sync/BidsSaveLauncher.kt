/*
 * Starts SaveBidsTask with the bids and callback on the repository's dispatcher scope and suspends
 * until it completes, so callback is read only afterwards.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** Launches bids save in a coroutine. */
internal class BidsSaveLauncher(
    private val owner: DealRepository,
    private val bids: List<Any?>,
    private val callback: Ref.BooleanRef
) {

    suspend operator fun invoke() {
        owner.dispatcher
            .launch { SaveBidsTask(owner, bids, callback)() }
            .join()
    }
}
