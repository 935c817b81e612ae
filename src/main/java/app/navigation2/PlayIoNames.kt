package app.navigation2

import app.auction.AuctionState
import app.bidding.viewmodel.TutorPlayViewModel
import app.bidding.viewmodel.applyPerceivedPoints
import app.bidding.viewmodel.setPerceivedDistributionsFromDeal
import app.binding.BridgeLayoutBinding
import app.binding.DealInfoBinding
import app.binding.ScreenBinding
import app.bridge.bidding.Card
import app.bridge.bidding.GameType
import app.bridge.bidding.Seat
import app.bridge.bidding.SelectionReason
import app.bridge.sync.AuctionManager
import app.bridge.sync.GameController
import app.bridge.sync.PlayStateMap
import app.bridge.sync.TrickPlayPresenter
import app.bridge.sync.dealAt
import app.bridge.sync.perceivedDistributions
import app.bridge.sync.perceivedPoints
import app.bridge.sync.tricks
import app.bridge.ui.DealSettingsProvider
import app.delay.CardSelectionResult
import app.db.cursor.BridgeRepositories
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.databinding.DealInfoHeaderBinding
import com.quamelio.bridgetutor.databinding.HandsLayoutBinding
import com.quamelio.bridgetutor.databinding.ImportExportFooterBinding
import jalberix.showDummyToAll

// The play save/load screen's (PlaySaveLoadFragment) names.

/** Stores the screen's header, footer and hands bindings as the save/load base reads them. */
fun DealFragment2.setDealLayouts(header: DealInfoHeaderBinding, footer: ImportExportFooterBinding, hands: HandsLayoutBinding) =
    storeBindings(DealInfoBinding.bind(header.root), ScreenBinding.bindImportExport(footer.root), BridgeLayoutBinding.bind(hands.root))

fun BridgeRepositories.playViewModel(): TutorPlayViewModel = createPlayViewModel()

/** The strain names the auction replay formats the imported calls with. */
val MainActivity.playerNames: Array<String>? get() = biddingModeNames

/** The deal the imported rows are keyed to: the current auction's deal (as AuctionViewModel.importGame). */
fun TutorPlayViewModel.getTrickLevel(): Int = (gameController.auction(1).getState() as AuctionState).asid
fun PlayStateMap.setTrickLevel(dealId: Int) = setCurrentTurn(dealId)

/** The play of a table, and the import of a table's imported play into it. */
fun TutorPlayViewModel.getPlayerView(table: Int): TrickPlayPresenter = gameController.trickPlay(table)

/**
 * A PBN play brings no perceptions (each seat's view of the other hands, kept at each trick and card), which importDeal
 * reads at the play's trick and card when the play is not over. They are made as the play makes them: the imported
 * auction's, as at the play's start (prepareHand), dummy's thirteen cards known to all (as playCard shows them after
 * the opening lead), less each imported card (as playCard takes it out), dummy's hand left then known to all; after a
 * won trick the next one is opened, as playCard opens it, for the rows to belong to.
 */
fun TrickPlayPresenter.restoreFrom(data: PlayStateMap, table: Int) {
    val deal = data.dealAt(table)
    val state = deal.playState
    if (deal.tricks.isNotEmpty() && state.trickNumber < 14) {
        if (state.cardNumber == 0 && deal.tricks.last().wonBy != "-") DealSettingsProvider.openTrick(state, Seat.fromCode(state.nextPlayer), deal.tricks, CardSelectionResult(null, SelectionReason.CSR_NO_RESULT))
        val pack = deal.toPlayState(table, state.trickNumber, state.cardNumber)
        // Each seat's last view of each other seat (the imported auction's lists hold repeated sets of rows).
        val auction = data.getEntry(table)
        pack.setPerceivedDistributionsFromDeal(auction.perceivedDistributions.associateBy { it.player + it.perceivedPlayer + it.suit }.values.toList())
        pack.applyPerceivedPoints(auction.perceivedPoints.associateBy { it.player + it.perceivedPlayer }.values.toList())
        pack.showDummyToAll(Seat.fromCode(state.declarer).partner(), whole = true)
        for (trick in deal.tricks) {
            var seat = Seat.fromCode(trick.ledBy)
            for (card in intArrayOf(trick.cardLedInt, trick.cardSecondInt, trick.cardThirdInt, trick.cardFourthInt).filter { it != -1 }) {
                pack.updatePerceivedAfterPlay(Card.fromOrdinal(card), seat)
                pack.decrementPerceivedCards(Card.fromOrdinal(card), seat)
                seat = seat.next()
            }
        }
        // Dummy is down since the opening lead: each seat knows its hand (as playCard shows it).
        pack.showDummyToAll(Seat.fromCode(state.declarer).partner())
        deal.perceivedDistributions.addAll(pack.trickPerceivedDistributions)
        deal.perceivedPoints.addAll(pack.trickPerceivedPoints)
    }
    importDeal(data, table)
}

/** The declarer of a table's auction; null when it was passed out. */
fun TutorPlayViewModel.getPlayerSeat(table: Int): Seat? {
    val declarer = (gameController.auction(table).getState() as AuctionState).declarer
    return if (declarer == "-") null else Seat.fromCode(declarer)
}

/** After an import the play goes on from the imported tricks: after a won trick the winner leads the next one. */
val GameController.playFlow: GameController get() = this
fun GameController.startNewPlay() {
    primaryQueue.resumeImportedPlay()
    if (state.getGameType() == GameType.GT_MATCH) secondaryQueue.resumeImportedPlay()
}
private fun TrickPlayPresenter.resumeImportedPlay() {
    if (trickList.any { it.wonBy != "-" }) resumeAfterLastWonTrick()
}

// The rewind of the imported auctions and plays: the saved version (version 1) returns.
val GameController.player1Recorder: AuctionManager get() = primaryDao
val GameController.player2Recorder: AuctionManager get() = secondaryDao
val GameController.player1Queue: TrickPlayPresenter get() = primaryQueue
val GameController.player2Queue: TrickPlayPresenter get() = secondaryQueue
fun AuctionManager.clearAndRecordTrickBuilder() = reloadAuction()
fun TrickPlayPresenter.clearAndEnqueueModifiedUnits() = restoreSavedVersion()
