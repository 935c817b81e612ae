package app.deal.async

import com.quamelio.bridgetutor.deal.HandDealingLayout
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * A call suspended in awaitDealWaiter until the layout reaches the state of seat. The layout keeps
 * its waiters in a list, tells each one the state it reached, and drops the ones that are done.
 */
class DealWaiter(
    val seat: Int,
    val layout: HandDealingLayout,
    val continuation: CancellableContinuation<Unit?>
) {
    /** Resumes the waiting call when stateId is the awaited state; true when it did. */
    fun onStateReached(stateId: Int): Boolean {
        if (stateId != seat) return false
        if (continuation.isActive) continuation.resume(Unit)
        return true
    }
}
