package app.navigation2

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.auction.DealState
import app.auction.AuctionState
import app.auction.GameState
import app.auction.PlayState
import app.auction.TeamPair
import app.bidding.viewmodel.BridgeBiddingViewModel
import app.bidding.viewmodel.TableViewModel
import app.binding.BridgeLayoutBinding
import app.binding.DealInfoBinding
import app.binding.ScreenBinding
import app.bridge.bidding.GameType
import app.bridge.bidding.Seat
import app.bridge.bidding.Vulnerability
import app.bridge.sync.AuctionManager
import app.bridge.sync.GameSessionManager
import app.bridge.sync.RubberViewModel
import app.bridge.sync.TeamPairSyncRepository
import app.bridge.sync.TrickPlayPresenter
import app.bridge.sync.StateHolder
import app.games.io.GameStateHelper
import app.games.io.GameStateParsers
import com.quamelio.bridgetutor.deal.HandSpreadingLayout

// The save/load screens' (DealFragment2) names for the views of their three included layouts.

// import_export_footer, bound by ScreenBinding.bindImportExport (see the field order there).
val ScreenBinding.buttonBidding: View? get() = trickFooterLayout
val ScreenBinding.buttonExport: View get() = trickListLayout
val ScreenBinding.buttonImport: View get() = roomSwitchButton
val ScreenBinding.layoutButtonPanel: ConstraintLayout get() = rootView
val ScreenBinding.progressBar: ProgressBar? get() = nsText as ProgressBar?
val ScreenBinding.textExportLabel: TextView get() = contractMadeText
val ScreenBinding.textImportLabel: TextView get() = ewText
val ScreenBinding.textProgress: TextView get() = ewLabelText

// deal_info_header, bound by DealInfoBinding.bind (kind 0).
val DealInfoBinding.buttonBidding: Any? get() = buttonCancel
val DealInfoBinding.floatingButton: Any? get() = mainScreenButton
val DealInfoBinding.layoutDealPanel: Any? get() = rootView
val DealInfoBinding.tableDealInfo: Any? get() = dealTableLayout
val DealInfoBinding.textTitle: Any? get() = textDealNumberText
val DealInfoBinding.textDealDetails: Any? get() = textDealerText

// hands_layout, bound by BridgeLayoutBinding.bind.
val BridgeLayoutBinding.layoutNorthHand: HandSpreadingLayout get() = northHand
val BridgeLayoutBinding.layoutSouthHand: HandSpreadingLayout get() = southHand
val BridgeLayoutBinding.layoutEastHand: HandSpreadingLayout get() = eastHand
val BridgeLayoutBinding.layoutWestHand: HandSpreadingLayout get() = westHand
val BridgeLayoutBinding.layoutNorth: LinearLayout get() = northLayout
val BridgeLayoutBinding.layoutSouth: LinearLayout get() = southLayout
val BridgeLayoutBinding.layoutEast: LinearLayout get() = eastLayout
val BridgeLayoutBinding.layoutWest: LinearLayout get() = westLayout
val BridgeLayoutBinding.layoutNorthHeader: ConstraintLayout get() = northHeader
val BridgeLayoutBinding.layoutSouthHeader: ConstraintLayout get() = southHeader
val BridgeLayoutBinding.layoutEastHeader: ConstraintLayout get() = eastHeader
val BridgeLayoutBinding.layoutWestHeader: ConstraintLayout get() = westHeader
val BridgeLayoutBinding.textNorth: TextView get() = northText
val BridgeLayoutBinding.textSouth: TextView get() = southText
val BridgeLayoutBinding.textEast: TextView get() = eastText
val BridgeLayoutBinding.textWest: TextView get() = westText
val BridgeLayoutBinding.textHCPNorthLabel: TextView get() = northHcpLabel
val BridgeLayoutBinding.textHCPSouthLabel: TextView get() = southHcpLabel
val BridgeLayoutBinding.textHCPEastLabel: TextView get() = eastHcpLabel
val BridgeLayoutBinding.textHCPWestLabel: TextView get() = westHcpLabel
val BridgeLayoutBinding.textHCPNorth: TextView get() = northHcp
val BridgeLayoutBinding.textHCPSouth: TextView get() = southHcp
val BridgeLayoutBinding.textHCPEast: TextView get() = eastHcp
val BridgeLayoutBinding.textHCPWest: TextView get() = westHcp

// The save/load screens' names for the table view model: the header shows the game's current
// deal, the one exported (as AuctionSaveLoadFragment exports getSeatIndex's deal).

fun TableViewModel.bindDealNumber(view: TextView, owner: LifecycleOwner) {
    val deal = repository.reports.value()!!
    repository.reports.bindText(view, owner, deal.dealNumber.toString())
}

fun TableViewModel.bindDealer(view: TextView, owner: LifecycleOwner, dealerNames: Array<String>) = bindSeatName(view, owner, dealerNames)

fun TableViewModel.bindScoreState(view: TextView, owner: LifecycleOwner, vulnerabilityNames: Array<String>) {
    val deal = repository.reports.value()!!
    repository.reports.bindText(view, owner, vulnerabilityNames[Vulnerability.fromCode(deal.rubberState).ordinal])
}

fun TableViewModel.bindHcp(view: TextView, owner: LifecycleOwner, seat: Seat) = bindPlayerTally(view, owner, seat)

fun TableViewModel.hasSecondTable(): Boolean = isMatchPlay()

/** The game's current deal number (0 before the first deal). */
fun TableViewModel.currentBoard(): Int = (repository.state.getValue() as GameState).nextDealNumber

/** The current deal is complete (13 cards a hand), so it can be exported. */
fun TableViewModel.isReady(): Boolean = repository.reports.value()?.isReady() == true

/** The id of the deal to export (the current deal). */
fun getExportData(viewModel: TableViewModel): Int = viewModel.repository.reports.value()!!.seatIndex

/** The label in front of the deal number ("Deal:" or "Board:" by game type). */
fun BaseGameFragment.getDealDescription(viewModel: BridgeBiddingViewModel): String = getBoardLabel(viewModel)

/** Shows the deal's hand of the layout's owner seat. */
fun displayHand(deal: DealState, layout: HandSpreadingLayout) = BridgeBiddingViewModel.spreadDealHand(deal, layout)

/** Reading and writing the PBN files of the save/load screens. */
object GameStates {
    fun readLines(context: Context, uri: Uri?): ArrayList<String> = GameStateParsers.readLines(context, uri)

    /** Writes the deal dealId as a PBN game (deal only). */
    fun writeDeals(uri: Uri?, context: Context?, dealId: Int, gameType: GameType) =
        GameStateHelper.exportGameTypeOne(uri!!, context!!, dealId, gameType)
}

/** The file reader and exporter of the save/load screens. */
object GameStateHolder {
    @JvmField val helper = GameStateHelper(0)
}

fun GameStateHelper.readStreamFromUri(context: Context, uri: Uri?): ArrayList<String?>? = readStreamFromUri(context, uri!!)

/** The auction screen's export: the deal and its auction. */
fun GameStateHelper.exportGameTypeOne(out: Uri?, context: Context?, index: Int, gameType: GameType) =
    GameStateHelper.exportGameTypeTwo(out!!, context!!, index, gameType)

// An imported game (StateHolder): its deal, and the board number it is loaded as.
val StateHolder.dealState: DealState get() = gameState

fun StateHolder.setBoardNumber(boardNumber: Int) = setCurrentTurn(boardNumber)

/**
 * The save/load screens' view of the game (dealViewModel.dealData). dealState is the game's deal
 * holder; its loadDeal is GameSessionManager.importState (the game's own deal is kept as version
 * 1, the imported deal becomes version 0 with imported set).
 */
class DealSession(@JvmField val viewModel: TableViewModel) {
    val dealState: GameSessionManager get() = viewModel.repository.reports
    /** The game's header (deal number, vulnerability, next dealer). */
    val boardInfo: RubberViewModel get() = viewModel.repository.state
    /** The game's team pairs and players. */
    val trickHistory: TeamPairSyncRepository get() = viewModel.repository.dealRepo
    /** The auctions and plays of the two tables (the second only in a match). */
    val auction: AuctionManager get() = viewModel.repository.primaryDao
    val auction2: AuctionManager get() = viewModel.repository.secondaryDao
    val play: TrickPlayPresenter get() = viewModel.repository.primaryQueue
    val play2: TrickPlayPresenter get() = viewModel.repository.secondaryQueue

    /** A new deal voids the simulation odds of the old one. */
    fun resetTables() = viewModel.repository.listener.notifyChanged()

    /** The NS and EW bidding system options of a table's pairs (as GameController.saveResults passes them). */
    fun dealerFor(table: Int): Int = viewModel.repository.getTricks(table)
    fun vulnerabilityFor(table: Int): Int = viewModel.repository.getScore(table)
}

// An imported game's header: its id line is the vulnerability label the PBN reader stores.
val StateHolder.header: GameState get() = state
val GameState.id: String get() = rubberState
// An imported game's team pairs and players (PbnLessonIo keeps them in bids and history).
val StateHolder.tricks: List<*> get() = bids
val StateHolder.winners: List<*> get() = history

/** The header of the imported deal: its deal number, vulnerability and dealer. */
fun RubberViewModel.update(dealNumber: Int, rubberState: String, dealer: String) = setRubberState(dealNumber, rubberState, dealer)

/** The team pairs and players of the imported deal replace the game's. */
fun TeamPairSyncRepository.clear() {
    teamPairDetails = ArrayList<Any>()
    distributions = ArrayList<Any>()
}
fun TeamPairSyncRepository.setTricks(pairs: List<*>) = setTeamPairDetails(pairs)
fun TeamPairSyncRepository.setWinners(players: List<*>) = setDistributions(players)
/** After a rewind the game's own pairs and players are read again. */
fun TeamPairSyncRepository.reloadTricks() = launchSyncJobs()

// The deal holder's rewind: importState keeps the game's deal as version 1 of the deal's rows.
/** Whether the deal's rows hold a saved version. */
fun GameSessionManager.isAtStage(dealId: Int, version: Int): Boolean = tryInsertBlocking(dealId, version)
/** Loads the saved version into the holder; false when it cannot be read. */
fun GameSessionManager.canRewind(dealId: Int, version: Int): Boolean = tryUpdateBlocking(dealId, version)
/**
 * The saved deal canRewind loaded (into value; the published deal is still the imported one)
 * becomes the game's deal again (version 0, not imported), copied into the published deal.
 */
fun GameSessionManager.undo() {
    val deal = value!!
    deal.version = 0
    deal.imported = false
    dispatchValue(deal)
}
/** Stores the rewound deal as the game's deal; the saved version stays for the next import. */
fun GameSessionManager.rewindTo(dealId: Int, version: Int): Boolean = save()

/** A copy of the deal (the holder republishes the deal it holds). */
fun DealState.release(): DealState = copy()

// The auction of a table under the save/load screens' names.
/** The deal id of an auction holder's record (AuctionManager.getState() is untyped, so the receiver is the record as read). */
val Any.phase: Int get() = (this as AuctionState).asid
val AuctionManager.stages: Int get() = partnership
/** Whether the table's auction rows hold a saved version. */
fun AuctionManager.isAtStage(dealId: Int, partnership: Int, version: Int): Boolean = hasSavedVersion(dealId, partnership, version)
/** Keys the auction to deal [dealId]; null takes back an imported auction (the saved one returns). */
fun AuctionManager.setBoard(dealId: Int?) {
    if (dealId == null) {
        reloadAuction()
        return
    }
    val state = getRecord() as AuctionState
    state.asid = dealId
    state.dealNumber = dealId
    setRecord(state)
}
fun AuctionManager.startAuction(dealId: Int, nsSystem: Int, ewSystem: Int, nsPair: TeamPair, ewPair: TeamPair, dealer: Seat, replaceCopy: Boolean) =
    createAuction(dealId, nsSystem, ewSystem, nsPair, ewPair, dealer, replaceCopy)
/** Takes back an imported auction (the saved one returns). */
fun AuctionManager.rewind() = reloadAuction()

// The play of a table under the save/load screens' names.
fun TrickPlayPresenter.setBoard(dealId: Int) {
    val state = getValue() as PlayState
    state.psid = dealId
    dispatchValue(state)
}
fun TrickPlayPresenter.setBoardNumber(dealNumber: Int) {
    val state = getValue() as PlayState
    state.dealNumber = dealNumber
    dispatchValue(state)
}
fun TrickPlayPresenter.setPlayBoard(dealId: Int) {
    setBoard(dealId)
    setBoardNumber(dealId)
}
fun TrickPlayPresenter.startPlay(dealId: Int, recreate: Boolean) = restartDeal(dealId, recreate)

/** Before an import: the auctions start again and the pending plays are dropped. */
fun TableViewModel.resetHands() = refreshHands()
fun TableViewModel.resetScores() = clearPending()

/** The screen's imported game (the holder generateDeals loads). */
val DealFragment2.mEty: StateHolder? get() = dealData

val TableViewModel.dealData: DealSession get() = DealSession(this)

fun GameSessionManager.loadDeal(deal: DealState, boardNumber: Int, dealer: String, isFirstBoard: Boolean) =
    importState(deal, boardNumber, dealer, isFirstBoard)

// The deal fields under the save/load screens' names. The four shown-card indices (-1: none) are
// the ones GameSessionManager counts (first pick N, current trick S, current lead W, last pick E);
// an imported deal is the one the rewind button can take back, and rewinding returns it to
// version 0 (playIndex) with imported cleared (bidHistoryAvailable).
var DealState.currentSeat: Int
    get() = selectedCardN
    set(value) { selectedCardN = value }
var DealState.trickNumber: Int
    get() = selectedCardS
    set(value) { selectedCardS = value }
var DealState.leadSeat: Int
    get() = selectedCardW
    set(value) { selectedCardW = value }
var DealState.cardNumber: Int
    get() = selectedCardE
    set(value) { selectedCardE = value }
var DealState.bidHistoryAvailable: Boolean
    get() = imported
    set(value) { imported = value }
var DealState.playIndex: Int
    get() = version
    set(value) { version = value }
/** The id the deal's stored versions share. */
val DealState.phase: Int get() = dsid
