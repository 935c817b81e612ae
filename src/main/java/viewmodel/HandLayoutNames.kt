package viewmodel

import app.bidding.viewmodel.BridgeBiddingViewModel
import com.quamelio.bridgetutor.deal.HandSpreadingLayout

/** Shows the cards of the layout's owner from table 1 (BridgeBiddingViewModel.showPlayerHand). */
fun BridgeBiddingViewModel.updateHandLayout(layout: HandSpreadingLayout) = BridgeBiddingViewModel.showPlayerHand(this, layout)
