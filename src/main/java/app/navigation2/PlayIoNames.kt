package app.navigation2

import app.auction.AuctionState
import app.bidding.viewmodel.TutorPlayViewModel
import app.binding.BridgeLayoutBinding
import app.binding.DealInfoBinding
import app.binding.ScreenBinding
import app.bridge.bidding.GameType
import app.bridge.bidding.Seat
import app.bridge.sync.AuctionManager
import app.bridge.sync.GameController
import app.bridge.sync.PlayStateMap
import app.bridge.sync.TrickPlayPresenter
import app.db.cursor.BridgeRepositories
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.databinding.DealInfoHeaderBinding
import com.quamelio.bridgetutor.databinding.HandsLayoutBinding
import com.quamelio.bridgetutor.databinding.ImportExportFooterBinding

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
fun TrickPlayPresenter.restoreFrom(data: PlayStateMap, table: Int) = importDeal(data, table)

/** The declarer of a table's auction; null when it was passed out. */
fun TutorPlayViewModel.getPlayerSeat(table: Int): Seat? {
    val declarer = (gameController.auction(table).getState() as AuctionState).declarer
    return if (declarer == "-") null else Seat.fromValue(declarer)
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
