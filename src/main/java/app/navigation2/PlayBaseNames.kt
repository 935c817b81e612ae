package app.navigation2

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.auction.AuctionState
import app.auction.DealState
import app.auction.PlayState
import app.auction.PlayerView
import app.bidding.viewmodel.TutorPlayViewModel
import app.bidding.viewmodel.loadPlayerViews
import app.bridge.bidding.Card
import app.bridge.bidding.Contract
import app.bridge.bidding.DummyStatus
import app.bridge.bidding.Seat
import app.bridge.bidding.Vulnerability
import app.bridge.sync.refresh
import app.bidding.viewmodel.ScoreResult
import kotlinx.coroutines.flow.MutableStateFlow
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.MainApplication
import com.quamelio.bridgetutor.R

/*
 * More of the play base fragment's (PlayBaseFragment) own words: the tips it shows, the contract,
 * declarer and trick texts, the hand's score and the steps of playing the chosen card. They map onto
 * table 1's auction manager and trick presenter, the view model's scoring (calculateScore) and
 * the player views.
 */

/** The tips the play screen shows: how to play a card, and that the hand can be scored. */
enum class TutorialTip(@JvmField val textRes: Int) {
    PLAY(R.string.tip_play),
    SCORE(R.string.tip_score),
}

/** The names of the tips now shown (TutorialTip names), for the screen to observe. */
object PlayTips {
    @JvmField
    val shown = MutableStateFlow<Set<String>>(emptySet())
}

fun TutorPlayViewModel.showTip(tip: String) {
    val tips = PlayTips.shown.value
    if (tip !in tips) PlayTips.shown.value = tips + tip
}

fun TutorPlayViewModel.hideTip(tip: String) {
    val tips = PlayTips.shown.value
    if (tip in tips) PlayTips.shown.value = tips - tip
}

/** A trick is on the table once table 1 has one (the last or the one being played). */
fun TutorPlayViewModel.isShowingTrick(): Boolean = playState(1).hasTricks()

/** A deal is complete once it has been scored. */
val DealState.isComplete: Boolean get() = hasBeenScored

/** The deal's 52 cards, South, West, North, East (as TrickPlayPresenter.loadPlayerViews takes them). */
fun DealState.hands(): IntArray = getDeck()

/** The table's player views are built afresh from the deal's hands. */
fun PlayTable.setHands(deck: IntArray) = presenter.loadPlayerViews(deck)

// The steps of playing the chosen card: the counts of the player's views are checked (the other
// hands only once dummy is down, not on the opening lead), and what each seat knows of the others
// is updated for the card that leaves the hand and joins the trick.
fun PlayerView.refresh(highlighted: Boolean) = refresh(dummy = highlighted)

/** The play state's dummy status (as DealSettingsProvider.updatePlayedCards takes it). */
fun PlayState.denomination(): DummyStatus = getDummyStatus()

fun PlayTable.removeCard(card: Card, seat: Seat) = presenter.decrementPerceivedCards(card, seat)

fun PlayTable.addToTrick(card: Card, seat: Seat) = presenter.updatePerceivedAfterPlay(card, seat)

// The header texts, bound to table 1's holders.

/** Whose hand the user plays: the seat's name. */
fun TutorPlayViewModel.bindDeclarer(view: TextView, owner: LifecycleOwner, seat: Seat) =
    gameController.selectQueue(1).bindText(view, owner, MainApplication.instance.getString(seat.nameRes))

/** The contract, e.g. "4Spades by South doubled", or the passed out text. */
fun TutorPlayViewModel.bindContract(
    view: TextView, owner: LifecycleOwner, seatNames: Array<String>, strainNames: Array<String>,
    doubled: String, redoubled: String,
) {
    val manager = gameController.selectDao(1)
    val auction = manager.getValue() as AuctionState
    val activity = MainApplication.instance
    val contract = manager.getContractText(
        activity.getString(R.string.by), activity.getString(R.string.passed_out), seatNames, strainNames
    )
    val doubling = auction.selectIfRedoubled(doubled, redoubled)
    manager.bindText(view, owner, if (doubling.isEmpty()) contract else "$contract $doubling")
}

/** The declaring side's tricks at table 1 and the tricks its contract needs. */
fun TutorPlayViewModel.bindTricks(view: TextView, owner: LifecycleOwner, wonText: String, neededText: String) {
    val presenter = gameController.selectQueue(1)
    val status = presenter.getValue() as PlayState
    val needed = Contract.parse(dealRecord().contractText).level + 6
    presenter.bindText(view, owner, "$wonText ${declarerTricks(status)}  $neededText $needed")
}

/** The strain names the contract text uses (the bidding mode names, in Suit2 order). */
val MainActivity.levelNames: Array<String>? get() = biddingModeNames
val MainActivity.tricksWonText: String? get() = getString(R.string.tricks_won)
val MainActivity.tricksNeededText: String? get() = getString(R.string.tricks_needed)

// The hand's score.

/** Table 1's auction: its contract is the one scored. */
fun TutorPlayViewModel.dealRecord(): AuctionState = gameController.selectDao(1).getValue() as AuctionState

val AuctionState.contractText: String get() = contractCode

private fun declarerTricks(status: PlayState): Int =
    if (status.declarer == "-") 0
    else if (Seat.fromCode(status.declarer).isNorthSouth()) status.nsTricks else status.ewTricks

/** North-South's score is worked out at each table: they are the declaring side when they declare. */
fun TutorPlayViewModel.isDeclaringSide(table: Int): Boolean {
    val status = playState(table).current()!!
    return status.declarer != "-" && Seat.fromCode(status.declarer).isNorthSouth()
}

/** Vulnerability.NONE when the declaring side at the table is not vulnerable, else the deal's. */
fun TutorPlayViewModel.sideVulnerability(table: Int): Vulnerability {
    val status = playState(table).current()!!
    val deal = Vulnerability.fromValue(dataPack.deal.current()!!.rubberState)
    return if (status.declarer != "-" && deal.isVulnerable(Seat.fromCode(status.declarer))) deal else Vulnerability.NONE
}

/** The contract scored, and whether the side scored is the declaring one. */
class ScoringBasis(@JvmField val contract: Contract, @JvmField val declaring: Boolean)

object PlayScoring {
    @JvmStatic
    fun scoringBasis(contract: Contract, declaring: Boolean) = ScoringBasis(contract, declaring)
}

// The parts of the hand's score under the names the play screen adds them by (calculateScore's
// ScoreResult): the game or part score bonus and the honours are the vulnerability's already.
val ScoreResult.contractPoints: Int get() = trickPoints
val ScoreResult.undertrickPenalty: Int get() = penaltyPoints
val ScoreResult.doubledBonus: Int get() = insultPoints
val ScoreResult.nonVulnerableBonus: Int get() = gameBonus + honorBonus
val ScoreResult.vulnerableBonus: Int get() = gameBonus + honorBonus

/** The score of the contract at the table, from the declarer's tricks there (calculateScore). */
fun TutorPlayViewModel.scoreFor(table: Int, declaring: Boolean, basis: ScoringBasis): ScoreResult =
    calculateScore(table, declaring, sideVulnerability(table) != Vulnerability.NONE)
