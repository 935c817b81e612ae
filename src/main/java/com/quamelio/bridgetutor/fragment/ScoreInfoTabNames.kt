package com.quamelio.bridgetutor.fragment

import android.widget.TableLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.auction.DealScore
import app.auction.DealState
import app.auction.GameState
import app.auction.PlayState
import app.binding.ScoreTableBinding
import app.bidding.viewmodel.BridgeBiddingViewModel
import app.bidding.viewmodel.BridgeViewModel
import app.bidding.viewmodel.TutorPlayViewModel
import app.bridge.sync.GameController
import app.bridge.sync.TrickListRepository
import app.db.cursor.BridgeRepositories
import app.navigation2.BaseGameFragment
import bidding.ContractOutcome
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.databinding.LeftMiddleRightFooterBinding
import com.quamelio.bridgetutor.databinding.PlayInfoHeaderBinding
import com.quamelio.bridgetutor.databinding.TrickListBodyBinding

/* The score info tabs' (play and score) names for their bindings and the model. */

// Deal header (play_info_header): each label sits before its value.
val PlayInfoHeaderBinding.contractTable: TableLayout get() = playContractTableLayout
val PlayInfoHeaderBinding.playTable: TableLayout get() = playTableLayout
val PlayInfoHeaderBinding.tableLeft: TableLayout get() = playContractTableLayout
val PlayInfoHeaderBinding.tableRight: TableLayout get() = playTableLayout
val PlayInfoHeaderBinding.dealNumberValue: TextView get() = textDealNumberText
val PlayInfoHeaderBinding.scoreStateText: TextView get() = textDealerText
val PlayInfoHeaderBinding.textDealerLabel: TextView get() = textDealerText
val PlayInfoHeaderBinding.contractText: TextView get() = textRoomText
val PlayInfoHeaderBinding.contractValue: TextView get() = textRoomText
val PlayInfoHeaderBinding.dealerValue: TextView get() = textviewContractText
val PlayInfoHeaderBinding.textContractLabel: TextView get() = textviewContractText

// Trick list body (trick_list_body).
val TrickListBodyBinding.trickRecyclerView: RecyclerView get() = tricksRecyclerView
val TrickListBodyBinding.trickFooterTable: TableLayout get() = trickFooterTableLayout
val TrickListBodyBinding.trickListLayout: ConstraintLayout get() = layoutTrickList
val TrickListBodyBinding.trickFooterLayout: ConstraintLayout get() = layoutTrickFooter
val TrickListBodyBinding.contractText: TextView get() = textViewNSText
val TrickListBodyBinding.nsLabelText: TextView get() = textViewEWText
val TrickListBodyBinding.madeText: TextView get() = textViewMadeText

// Tab footer (left_middle_right_footer): the texts under the hands, bids and play/score buttons.
val LeftMiddleRightFooterBinding.rootLayout: ConstraintLayout get() = root
val LeftMiddleRightFooterBinding.contractMadeText: TextView get() = textViewLeft
val LeftMiddleRightFooterBinding.ewText: TextView get() = textViewMiddle
val LeftMiddleRightFooterBinding.ewLabelText: TextView get() = textViewRight

// Score table (score_table): the category column and the rubber-bonus ("line") row.
val ScoreTableBinding.textViewCategory: TextView get() = textViewTitle
val ScoreTableBinding.textViewLine: TextView get() = textViewRubbers
val ScoreTableBinding.textViewWeLine: TextView get() = textViewWeRubbers
val ScoreTableBinding.textViewTheyLine: TextView get() = textViewTheyRubbers

val BridgeRepositories.controller: GameController? get() = gameRepository

fun BridgeRepositories.getTutorPlayViewModel(): TutorPlayViewModel = createPlayViewModel()

fun BaseGameFragment.getBoardTitle(viewModel: BridgeBiddingViewModel): String = getBoardLabel(viewModel)

val DealState.number: Int get() = dealNumber

/** Shows the deal's vulnerability. */
fun BridgeBiddingViewModel.bindScoreState(view: TextView, owner: LifecycleOwner, vulnerabilityNames: Array<String>) =
    bindBoardVulnerability(view, owner, vulnerabilityNames)

/** Shows a score number as it is now. */
fun BridgeViewModel.bindTrickCount(view: TextView, owner: LifecycleOwner, value: Int) = showScore(view, owner, value)

/** Shows the chosen deal's contract line (contract by declarer, doubled or redoubled) in the room on show. */
fun BridgeBiddingViewModel.bindContractLine(contract: TextView, doubled: TextView, owner: LifecycleOwner, activity: MainActivity) {
    bindAnnouncementText(contract, owner, activity.suitSymbols!!, activity.biddingModeNames!!, activity.byText!!, activity.passedOutText!!)
    bindContractText(doubled, owner, activity.doubledText!!, activity.redoubledText!!)
}

/** Shows the other room (1 <-> 2). */
fun BridgeBiddingViewModel.switchRoom() = setNextBidder()

/** The rubber score lines of the chosen deal. */
fun BridgeViewModel.buildRubberScore(): DealScore = createOptions()

/** The game state holder, under the score tab's name. */
val GameController.game: ScoreRooms get() = ScoreRooms(this)

class ScoreRooms(private val controller: GameController) {
    /** The room on show, 1 or 2. */
    fun currentRoom(): Int = controller.state.turnIndex()
}

/** The play of one table (1 or 2): the stored tricks of the deal chosen in the list are read into its trick list. */
class TableHands(private val controller: GameController, private val tableId: Int) {
    fun refreshHands() = controller.selectQueue(tableId).let {
        it.trickList = TrickListRepository(it.trickDao).load((controller.state.getValue() as GameState).selectedDealId, it.gameId, 0, 0)
    }
}

fun BridgeBiddingViewModel.getTableViewModel(tableId: Int): TableHands = TableHands(repository, tableId)

/** The chosen deal's play in each room, for the trick list's footer. */
val GameController.scoreTable: ScoreTable get() = ScoreTable(this)

class ScoreTable(private val controller: GameController) {
    fun currentDeal(): DealState? = controller.state.lastTrick()

    fun currentRoom(): Int = controller.state.turnIndex()

    /** Room 1's stored play of the chosen deal, then room 2's (null where a room has none). */
    val results: List<PlayState?>
        get() = (1..2).map { room -> controller.state.playDao.getPlays(room).firstOrNull { it.dealNumber == currentDeal()?.dealNumber } }

    fun showScore(view: TextView, owner: LifecycleOwner, text: String) = controller.state.bindText(view, owner, text)
}

val PlayState.nsScore: Int get() = nsTricks
val PlayState.ewScore: Int get() = ewTricks
val PlayState.contract: ContractOutcome get() = ContractOutcome(contractMade, contractDiff)
