package com.quamelio.bridgetutor.fragment

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.auction.AuctionState
import app.auction.DealState
import app.auction.PlayState
import app.auction.SimManagerState
import app.auction.Trick
import app.binding.DealBinding
import app.binding.ScreenBinding
import app.bidding.viewmodel.BridgeBiddingViewModel
import app.bidding.viewmodel.TutorPlayViewModel
import app.bridge.sync.AuctionManager
import app.bridge.sync.GameController
import app.bridge.sync.GameSessionManager
import app.bridge.sync.ObservableEntityHolder
import app.bridge.sync.TrickPlayPresenter
import app.bridge.tricks.ReasonAdapter
import app.bridge.tricks.TrickAdapter
import app.navigation2.BaseGameFragment
import bidding.ContractOutcome
import data.SimulationStore
import databinding.GameBinding

/* The play info screen's names for its bindings. */

// Deal header: DealBinding built in the play info order (onCreateView).
val DealBinding.rootLayout: ConstraintLayout get() = rootView
val DealBinding.playContractTableLayout: TableLayout? get() = horizontalGuidelineA as TableLayout?
val DealBinding.playTableLayout: TableLayout get() = horizontalGuidelineB as TableLayout
val DealBinding.progressBar: ProgressBar? get() = horizontalGuidelineC as ProgressBar?
val DealBinding.textDealNumber: TextView get() = dealText
val DealBinding.dealNumberValue: TextView get() = newMatchText
val DealBinding.textDealer: TextView get() = newRubberText
val DealBinding.textDealerText: TextView get() = youText2
val DealBinding.textRoom: TextView get() = youText3
val DealBinding.textRoomText: TextView get() = newMatchButton
val DealBinding.textViewScoreState: TextView get() = newRubberButton
val DealBinding.textviewContract: TextView get() = verticalGuidelineA as TextView
val DealBinding.textviewContractText: TextView get() = verticalGuidelineB as TextView
val DealBinding.textviewContractdoubled: TextView get() = verticalGuidelineC as TextView

// Trick list body (ScreenBinding.bindTrickArea).
val ScreenBinding.rightPanel: RecyclerView get() = trickRecyclerView as RecyclerView
val ScreenBinding.textViewNSText: TextView get() = nsLabelText as TextView
val ScreenBinding.textViewNS: TextView get() = nsText as TextView
val ScreenBinding.textViewEWText: TextView get() = ewLabelText
val ScreenBinding.textViewEW: TextView get() = ewText
val ScreenBinding.textViewContractMadeText: TextView get() = madeText as TextView
val ScreenBinding.textViewContractMade: TextView get() = contractMadeText

// Simulations panel: the odds/status label, the run and show labels, the sims label.
val GameBinding.dealNumberText: TextView get() = oddsOfMaking
val GameBinding.contractText: TextView get() = textViewRunText
val GameBinding.roomValue: TextView get() = textViewShowText
val GameBinding.contractDoubledText: TextView get() = textViewSimsText

/** The board/deal label of the current game type. */
fun BaseGameFragment.dealNumberLabel(viewModel: BridgeBiddingViewModel): String = getBoardLabel(viewModel)

fun BaseGameFragment.showTitle(titleRes: Int) = setToolbarTitle(titleRes)

/** Shows the number of the deal played (bindScore shows the deal chosen in the score info's list). */
fun BridgeBiddingViewModel.bindDealNumber(view: TextView, owner: LifecycleOwner) =
    repository.reports.bindText(view, owner, repository.reports.value()!!.dealNumber.toString())

/** Shows the current deal's dealer. */
fun BridgeBiddingViewModel.bindDealer(view: TextView, owner: LifecycleOwner, seatNames: Array<String>) =
    bindSeatName(view, owner, seatNames)

/** Shows the current deal's contract. */
fun BridgeBiddingViewModel.bindContract(
    view: TextView, owner: LifecycleOwner, suitSymbols: Array<String>, bidderNames: Array<String>,
    byText: String, passedOutText: String,
) = BridgeBiddingViewModel.bindBidderText(this, view, owner, suitSymbols, bidderNames, passedOutText, byText)

/** Shows whether the current contract is doubled or redoubled. */
fun BridgeBiddingViewModel.bindContractDoubled(view: TextView, owner: LifecycleOwner, doubledText: String, redoubledText: String) =
    BridgeBiddingViewModel.bindDoubledText(this, view, owner, doubledText, redoubledText)

/** Shows the odds of making from the simulations. */
fun TutorPlayViewModel.bindAnswer(view: TextView, owner: LifecycleOwner) = bindTextView(view, owner)

/** Enables the run button as the simulation state allows. */
fun TutorPlayViewModel.bindRunSimulationButton(button: Button, owner: LifecycleOwner) = bindButton(button, owner)

fun TutorPlayViewModel.bindListAdapter(adapter: TrickAdapter) = updateTrickListView(adapter)

fun TutorPlayViewModel.bindTableAdapter(adapter: ReasonAdapter) = updateTrickList(adapter)

/** The tricks won by each side at a table (1 or 2). */
fun GameController.playerScores(tableId: Int): TrickPlayPresenter = selectQueue(tableId)

fun TrickPlayPresenter.bindNorthSouth(view: TextView, owner: LifecycleOwner) = bindNsTricks(view, owner)

fun TrickPlayPresenter.bindEastWest(view: TextView, owner: LifecycleOwner) = bindEwTricks(view, owner)

/** The play of a table (1 or 2). */
fun BridgeBiddingViewModel.dealLiveData(tableId: Int): PlayInfoDeal = PlayInfoDeal(repository.selectQueue(tableId))

class PlayInfoDeal(private val presenter: TrickPlayPresenter) {
    fun current(): PlayState? = presenter.getValue() as PlayState?

    fun bindText(view: TextView, owner: LifecycleOwner, text: String) = presenter.bindText(view, owner, text)
}

// The simulations: the deal's simulated plays (data.SimulationStore = the trick repository) and the
// simulation manager's state (GameController.timer: the run's contract, hands, count and odds).

val GameController.simulationStore: SimulationStore get() = points

/** The simulated plays loaded by LoadSimulationsTask. */
@Suppress("UNCHECKED_CAST")
val SimulationStore.simulations: List<PlayState> get() = pending as List<PlayState>

/** The tricks of the simulation shown (the trick lists read them when a simulation is selected). */
@Suppress("UNCHECKED_CAST")
var SimulationStore.results: List<Trick>
    get() = tricks as List<Trick>
    set(value) {
        tricks = ArrayList(value)
    }

/** The deal with its four hands. */
val GameController.dealHands: GameSessionManager get() = reports

/** The auction of room 1. */
val GameController.biddingState: BiddingState get() = BiddingState(primaryDao)

class BiddingState(private val auction: AuctionManager) {
    fun current(): AuctionState? = auction.getValue() as AuctionState?
}

/** The simulation manager's state holder. */
@Suppress("UNCHECKED_CAST")
val GameController.simScores: ObservableEntityHolder<SimManagerState> get() = timer as ObservableEntityHolder<SimManagerState>

fun ObservableEntityHolder<SimManagerState>.update(state: SimManagerState) = setValue(state)

/** The contract the simulations were run for, and the auction's. */
val SimManagerState.sequence: String get() = simContractCode
val AuctionState.sequence: String get() = contractCode

/** The auction a play belongs to. */
val AuctionState.dealKey: Int get() = auctionId
val PlayState.dealKey: Int get() = auctionId

val PlayState.id: Int get() = psid
val PlayState.boardNumber: Int get() = dealNumber

/** The hands the simulations were run for, in the form ka.n_2.N0 gives a deal's hand. */
val SimManagerState.north: String get() = (northHand as List<*>).joinToString(", ")
val SimManagerState.east: String get() = (eastHand as List<*>).joinToString(", ")
val SimManagerState.south: String get() = (southHand as List<*>).joinToString(", ")

val DealState.north: IntArray get() = northHand
val DealState.east: IntArray get() = eastHand
val DealState.south: IntArray get() = southHand

/** Simulations run so far (latestSimId is -1 before the first run). */
val SimManagerState.simCount: Int get() = latestSimId.coerceAtLeast(0)

/** The simulation shown; 0 shows the deal's own play. */
val SimManagerState.simId: Int get() = selectedSimId

/** The tricks and result of the simulation shown. */
val SimManagerState.nsScore: Int get() = simNsTricks
val SimManagerState.ewScore: Int get() = simEwTricks
val SimManagerState.contract: ContractOutcome get() = ContractOutcome(simContractMade, simContractDiff)

/** All simulations are run: there is nothing left for the run button. */
var SimManagerState.finished: Boolean
    get() = !isRunButtonEnabled
    set(value) {
        isRunButtonEnabled = !value
    }
