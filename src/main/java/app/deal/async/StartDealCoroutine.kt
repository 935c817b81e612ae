/*
 * Runs layout.awaitStateWithTimeout in the layout's contextScope, stores the result in output, and
 * suspends the caller until that launched job finishes.
 */
package app.deal.async

import app.db.BoolResultRef
import com.quamelio.bridgetutor.deal.HandDealingLayout
import kotlinx.coroutines.launch

suspend fun startDeal(
        layout: HandDealingLayout,
        output : BoolResultRef,
        seat: Int,
        timeoutMillis: Long
    ) {
    layout.contextScope.launch {
        output.value = layout.awaitStateWithTimeout(seat, timeoutMillis)
    }.join()
}
