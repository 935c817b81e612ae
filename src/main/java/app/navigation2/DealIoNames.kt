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
import app.bidding.viewmodel.BridgeBiddingViewModel
import app.bidding.viewmodel.TableViewModel
import app.binding.BridgeLayoutBinding
import app.binding.DealInfoBinding
import app.binding.ScreenBinding
import app.bridge.bidding.GameType
import app.bridge.bidding.Seat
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

// The save/load screens' names for the table view model: the header shows the last deal played.

fun TableViewModel.bindDealNumber(view: TextView, owner: LifecycleOwner) {
    val deal = repository.state.lastTrick()
    if (deal != null) {
        repository.state.bindText(view, owner, deal.dealNumber.toString())
    }
}

fun TableViewModel.bindDealer(view: TextView, owner: LifecycleOwner, dealerNames: Array<String>) = bindDealerName(view, owner, dealerNames)

fun TableViewModel.bindScoreState(view: TextView, owner: LifecycleOwner, vulnerabilityNames: Array<String>) =
    bindBoardVulnerability(view, owner, vulnerabilityNames)

fun TableViewModel.bindHcp(view: TextView, owner: LifecycleOwner, seat: Seat) = bindPlayerTally(view, owner, seat)

fun TableViewModel.hasSecondTable(): Boolean = isMatchPlay()

/** A deal has been played, so there is something to export. */
fun TableViewModel.isReady(): Boolean = repository.state.lastTrick() != null

/** The id of the deal to export (the last deal played). */
fun getExportData(viewModel: TableViewModel): Int = viewModel.repository.state.lastTrick()!!.dsid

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

// An imported game (StateHolder): its deal, and the board number it is loaded as.
val StateHolder.dealState: DealState get() = gameState

fun StateHolder.setBoardNumber(boardNumber: Int) = setCurrentTurn(boardNumber)
