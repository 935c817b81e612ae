package app.navigation2

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.auction.DealState
import app.auction.PlayState
import app.auction.PlayerView
import app.auction.Trick
import app.bidding.viewmodel.TutorPlayViewModel
import app.bidding.viewmodel.hasSecondaryTable
import app.bridge.bidding.GameType
import app.bridge.bidding.Seat
import app.bridge.bidding.Vulnerability
import app.bridge.sync.GameController
import app.bridge.sync.GameSessionManager
import app.bridge.sync.TrickPlayPresenter
import app.bridge.tricks.HandLayoutList
import app.db.cursor.BridgeRepositories
import app.delay.CardSelectionResult
import app.settings.PlaySettings
import app.views.TextViewList
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.deal.HandSpreadingLayout

/*
 * The play base fragment (PlayBaseFragment) names the play data by words of its own: the view
 * model's data pack, the play state of a table, its status and tricks. These map them onto the game
 * controller, the trick presenters (one per table) and the play state, trick and deal entities.
 */

/** The game controller, seen as the pack of the two tables' play states and the deal. */
val TutorPlayViewModel.dataPack: PlayDataPack get() = PlayDataPack(playViewDataPack)

class PlayDataPack(@JvmField val controller: GameController) {
    val playerState: PlayTable get() = PlayTable(controller.primaryQueue)
    val partnerState: PlayTable get() = PlayTable(controller.secondaryQueue)
    val deal: DealHolder get() = DealHolder(controller.reports)
}

/** The deal holder; its value is the current DealState. */
class DealHolder(@JvmField val holder: GameSessionManager) {
    fun current(): DealState? = holder.getValue() as DealState?
}

/** The play state of one table: its trick presenter, with the PlayState as status. */
class PlayTable(@JvmField val presenter: TrickPlayPresenter) {
    val tricks: List<Trick> get() = presenter.trickList
    val hands: Array<MutableList<PlayerView>?> get() = presenter.playerViewArray

    var playLevel: Int
        get() = PlaySettings.playLevel
        set(value) { PlaySettings.playLevel = value }

    fun current(): PlayState? = presenter.getValue() as PlayState?
    fun currentTrick(): Trick? = presenter.getCurrentTrick()
    fun hasTricks(): Boolean = presenter.hasTricks()
    fun isDealComplete(): Boolean = presenter.isDealComplete()
    fun cardsOf(seat: Seat): MutableList<PlayerView> = presenter.getPlayerViewCards(seat)

    fun restart(dealId: Int, deleteNow: Boolean, recreate: Boolean, deleteSaved: Boolean) =
        presenter.resetDeal(dealId, deleteNow, recreate, deleteSaved)

    fun undoCurrentTrick() = presenter.undoLastTrick()
    fun rewindTo(trickNumber: Int) = presenter.rewindToTrick(trickNumber)

    /** The won trick is closed and the next one opened, led by its winner. */
    fun collectTrick() = presenter.resumeAfterLastWonTrick()

    /** After an undo the trick to come starts with dummy's hand down (the leader is the last winner). */
    fun startTrickWith(dummy: Seat) {
        val status = current()!!
        status.setDistributionState("DS_DUMMY_DOWN")
        update(status)
        publish()
    }

    /** Every held card goes to the played cards, so the deal's records are complete. */
    fun finish() = presenter.completeAllHands()

    fun update(status: PlayState) = presenter.saveState(status)

    /** Writes the held status to the database. */
    fun publish() {
        presenter.isLoaded()
    }

    fun showText(view: TextView, owner: LifecycleOwner, text: String) = presenter.bindText(view, owner, text)
}

/** A new trick has been opened and no card of it is played yet (not before trick 2). */
val PlayState.newTrickStarted: Boolean get() = cardNumber == 0 && trickNumber > 1

/** The deal a PlayState belongs to (its id, as the presenter keys its rows). */
val PlayState.deal: Int get() = psid

// The status words: the card the user picked (played once confirmed), its owner, and the result.
var PlayState.playedCard: String
    get() = cardSelected
    set(value) { cardSelected = value }
val PlayState.selectedCard: String get() = cardSelected
var PlayState.playedBy: String
    get() = cardSelectedOwner
    set(value) { cardSelectedOwner = value }
val PlayState.playerCode: String get() = cardSelectedOwner
var PlayState.confirmed: Boolean
    get() = cardSelectedProcessed
    set(value) { cardSelectedProcessed = value }
var PlayState.delayMillis: Long
    get() = finalDelay
    set(value) { finalDelay = value }
var PlayState.score: Int
    get() = handScore
    set(value) { handScore = value }

// The trick's four cards in play order (card ordinals, -1 for not played) and the leader's code.
val Trick.firstCard: Int get() = cardLedInt
val Trick.secondCard: Int get() = cardSecondInt
val Trick.thirdCard: Int get() = cardThirdInt
val Trick.fourthCard: Int get() = cardFourthInt
val Trick.leaderCode: String get() = ledBy

/** The seat after the last card played, starting with the leader; null once four cards are down. */
fun Trick.seatToPlay(): Seat? {
    val played = listOf(cardLedInt, cardSecondInt, cardThirdInt, cardFourthInt).count { it != -1 }
    if (played == 4) return null
    var seat = Seat.fromCode(ledBy)
    repeat(played) { seat = seat.next() }
    return seat
}

/** A player view takes part in the play once it is distributed (as the presenter reads it). */
val PlayerView.isActive: Boolean get() = distributed

/** The four hands of the deal, in seat order. */
val DealState.southCards: List<Int> get() = southHand.toList()
val DealState.westCards: List<Int> get() = westHand.toList()
val DealState.northCards: List<Int> get() = northHand.toList()
val DealState.eastCards: List<Int> get() = eastHand.toList()

fun TutorPlayViewModel.playState(table: Int): PlayTable = PlayTable(gameController.selectQueue(table))

/** A match plays each board at two tables (a table 2 passed out has no play); rubber bridge at one. */
fun TutorPlayViewModel.isTwoPlayer(): Boolean = hasSecondaryTable()

/** Loads the table's perceived distributions, points and player views. */
fun TutorPlayViewModel.prepareHand(table: Int) = refreshAuction(table)

/** The declarer of the table, or null before there is one. */
fun TutorPlayViewModel.declarer(table: Int): Seat? {
    val code = playState(table).current()?.declarer
    return if (code.isNullOrEmpty() || code == "-") null else Seat.fromCode(code)
}

/** Without a declarer there is no contract to play: the screen returns to the auction instead. */
fun TutorPlayViewModel.shouldSkipSetup(): Boolean = declarer(1) == null

fun TutorPlayViewModel.attachHand(layout: HandSpreadingLayout) = layout.setPlayerView(this)

fun TutorPlayViewModel.showHand(layout: HandSpreadingLayout, showAll: Boolean) =
    updateHandSelection(layout, showAll)

fun TutorPlayViewModel.chooseCard(table: Int): CardSelectionResult = buildPlayViewData(table)

/** After each card: the hand and buttons as the trick's end leaves them, and the trick counts. */
fun TutorPlayViewModel.completePlay(layouts: HandLayoutList, fragment: PlayBaseFragment) {
    handleTrickEnd(layouts, fragment)
    if (fragment.view != null) refreshTexts(fragment.textViewList, fragment.viewLifecycleOwner)
}

fun TutorPlayViewModel.nextHandLayout(layouts: HandLayoutList, table: Int): HandSpreadingLayout? =
    findHandLayoutForOwner(layouts, table)

fun TutorPlayViewModel.nextToPlay(table: Int): Seat = gameController.selectQueue(table).getNextPlayerSeat()

/** After a completed trick is shown, each table closes it and opens the next. */
fun TutorPlayViewModel.nextTrick() {
    playState(1).collectTrick()
    if (isTwoPlayer()) {
        playState(2).collectTrick()
    }
}

fun TutorPlayViewModel.isTrickComplete(table: Int): Boolean = hasBidPending(table)

fun TutorPlayViewModel.shouldOfferClaim(table: Int): Boolean = isLeadingAllowed(table)

fun TutorPlayViewModel.isDealScored(): Boolean = playState(1).current()?.hasBeenScored == true

fun TutorPlayViewModel.isUserTurn(show: Boolean = false): Boolean = canRedealSelect(show, 1)

fun TutorPlayViewModel.isDummyTurn(show: Boolean = false): Boolean = canPassSelect(show, 1)

fun TutorPlayViewModel.isUserHand(layout: HandSpreadingLayout): Boolean = canPlayFromHand(layout)

fun TutorPlayViewModel.isDummyHand(layout: HandSpreadingLayout): Boolean = canDummyPlayFromHand(layout)

fun TutorPlayViewModel.secondaryActionLabel(
    activity: MainActivity, showAllLabel: String, canClaim: Boolean, updating: Boolean,
): String = getClaimOrSelectText(activity, showAllLabel, canClaim, updating)

/** Shows the deal's vulnerability (the rubber state it is stored as) by the given names, in Vulnerability order. */
fun TutorPlayViewModel.bindVulnerability(view: TextView, owner: LifecycleOwner, names: Array<String>) {
    val deal = gameController.reports.getValue()!!
    gameController.reports.bindText(view, owner, names[Vulnerability.fromValue(deal.rubberState).ordinal])
}

/**
 * Slots 4 and 5 of the text views show table 1's North-South and East-West trick counts, slot 3 the
 * declaring side's tricks won and needed.
 */
fun TutorPlayViewModel.refreshTexts(textViews: TextViewList, owner: LifecycleOwner) {
    val presenter = gameController.selectQueue(1)
    presenter.bindNsTricks(textViews[4], owner)
    presenter.bindEwTricks(textViews[5], owner)
    val app = com.quamelio.bridgetutor.MainApplication.instance
    bindTricks(textViews[3], owner, app.getString(com.quamelio.bridgetutor.R.string.tricks_won), app.getString(com.quamelio.bridgetutor.R.string.tricks_needed))
}

/** The names the play screen reads from the activity's caches. */
val MainActivity.vulnerabilityNames: Array<String>? get() = bidLevelNames

fun HandSpreadingLayout.removeClickListeners() = clearCardClickListeners()

fun HandSpreadingLayout.setActive(fragment: PlayBaseFragment, active: Boolean) = enableCardClicks(fragment, active)

fun HandSpreadingLayout.setCards(completeHand: List<Int>, cardsInHand: List<Int>) =
    setHandCards(completeHand.toIntArray(), cardsInHand.toIntArray())

/** The import screens' names for the game controller and its game type. */
fun BridgeRepositories.getRepository(): GameController = gameRepository!!

fun GameController.getGameType(): GameType = state.currentPhase()

/** The hand's location is set again for its layout (as PlayingTableViewBase.setupHand does before linking the play layout). */
fun HandSpreadingLayout.clearCards() = resetHandLocation()
