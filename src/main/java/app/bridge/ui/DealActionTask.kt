package app.bridge.ui

import app.bidding.viewmodel.TableViewModel
import common.DealAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The deal screen's task after a new deal: waits while the 13 cards of the stack are dealt out (each card is revealed
 * 300 * 5.5 / speed ms after the previous one, as the card stack times them), then marks the deal as shown, which lets
 * the bidding start, and clears the deal action (the screen launched it on action 1 and left it set), whose change
 * redraws the screen with its Bid button enabled. The continuation argument is the launcher's (always null).
 */
class DealActionTask(private val speed: Int, private val viewModel: TableViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(13 * (300 * (5.5 / speed)).toLong())
        viewModel.setDealShown()
        viewModel.setDealAction(DealAction.AND_NONE)
    }
}
