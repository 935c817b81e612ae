package jalberix

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.auction.AuctionState
import app.auction.DealState
import app.auction.PerceivedDistributions
import app.auction.PerceivedPoints
import app.auction.PlayState
import app.auction.PlayerView
import app.auction.Trick
import app.auction.TrickPerceivedDistributions
import app.auction.TrickPerceivedPoints
import app.bidding.viewmodel.TutorPlayViewModel
import app.bridge.bidding.AnnouncementTypes
import app.bridge.bidding.Card
import app.bridge.bidding.DummyStatus
import app.bridge.bidding.Seat
import app.bridge.bidding.SelectionReason
import app.bridge.bidding.Suit
import app.bridge.bidding.Suit2
import app.bridge.dao.PlayStateDao
import app.bridge.sync.AuctionManager
import app.bridge.sync.GameController
import app.bridge.sync.ObservableEntityHolder
import app.bridge.sync.TrickPlayPresenter
import app.bridge.sync.changeDummyStatus
import app.bridge.sync.changeSelectedCard
import app.bridge.ui.DealSettingsProvider
import app.delay.CardSelectionResult
import settings.PlaySettings
import engine.CardChooser
import java.util.WeakHashMap

/*
 * The play engine's names for the play model. A play pack is one table's TrickPlayPresenter, a
 * hand is a seat's list of PlayerView rows, comments and analyses are the perceived distributions
 * and points per trick position, and snapshots the per-position copies of the player views.
 */

// The play state
var PlayState.suggestedCard: String get() = hintCard; set(v) { setHintCard(v) }
val PlayState.suggestedReason: String get() = SelectionReason.values()[hintReason].name
val PlayState.currentSeat: String get() = nextPlayer
val PlayState.activeSeat: String get() = nextPlayer
var PlayState.message: String get() = trickMessage; set(v) { trickMessage = v }
var PlayState.trickPosition: Int get() = cardNumber; set(v) { cardNumber = v }
var PlayState.boardId: Int get() = dealNumber; set(v) { dealNumber = v }
var PlayState.runId: Int get() = playId; set(v) { playId = v }
var PlayState.openingLead: Int? get() = openingLeadInt; set(v) { openingLeadInt = v }
/** The trick under review; 0 outside a review. */
val PlayState.reviewTrick: Int get() = if (hasBeenScored) nextTrickNumber else 0
fun PlayState.setDummyStatus(status: String) = setDistributionState(status)
/** Recounts made/down for the contract: its level plus the book of six. */
fun PlayState.setContract(code: String) = updateContractResult(AnnouncementTypes.fromCode(code).level + 6)

// A player's view of the four hands
val PlayerView.cards: MutableList<Any?> get() = cardsInHand
val PlayerView.seatCode: String get() = player
val PlayerView.isActive: Boolean get() = distributed
/** What the partner of this view's player may still hold of the player's cards. */
val PlayerView.possibleCards: MutableList<Any?> get() = partnerCardsInHand
/** The cards seat may play as this view sees them. */
fun PlayerView.playableCards(seat: Seat, playing: Boolean): List<Any?> = getOnLeadHand(seat, playing)
fun PlayerView.recordPlay(card: Int, trickNumber: Int, seat: Seat) = markCardPlayed(card, trickNumber, seat)

// Tricks
val Trick.number: Int get() = trickNumber
var Trick.runId: Int get() = playId; set(v) { playId = v }
val Trick.secondCard: Int get() = cardSecondInt
val Trick.thirdCard: Int get() = cardThirdInt
val Trick.fourthCard: Int get() = cardFourthInt

// Contracts and strains
val AnnouncementTypes.strainCode: String get() = suitCode
val AnnouncementTypes.code: String get() = key
fun Suit2.trumpSuit(): Suit? = getSuit()

// The auction's result and perceptions
val AuctionState.declarerCode: String get() = declarer
val AuctionManager.commentTemplates: List<PerceivedDistributions> get() = perceivedDistributions
val AuctionManager.analysisTemplates: List<PerceivedPoints> get() = perceivedPoints

/** The perceived distribution as it stands at the current trick position of state. */
fun PerceivedDistributions.create(state: PlayState) = TrickPerceivedDistributions(state.psid, auctionId,
    state.playId, state.trickNumber, state.cardNumber, player, perceivedPlayer, suit, version, length,
    certaintyLevel, lengthAdded, maxLength, minLength, hasAce, hasKing, hasQueen, hasJack)

/** The perceived points as they stand at the current trick position of state. */
fun PerceivedPoints.create(state: PlayState) = TrickPerceivedPoints(state.psid, auctionId, state.playId,
    state.trickNumber, state.cardNumber, player, perceivedPlayer, version, points, certaintyLevel, sign,
    margin, pointsAdded, maxPoints, minPoints, losingTrickCount, stoppersRequired, firstRoundControls,
    secondRoundControls, suitAgreed)

// The game controller's tables
val GameController.playPack: TrickPlayPresenter get() = primaryQueue
val GameController.reviewPack: TrickPlayPresenter get() = secondaryQueue
val GameController.auction: AuctionManager get() = primaryDao
val GameController.reviewAuction: AuctionManager get() = secondaryDao
val GameController.settings: ObservableEntityHolder<*> get() = reports

/** The play level chosen in the preferences. */
fun DealState.playSettings(): PlaySettings = PlaySettings(app.settings.PlaySettings.playLevel)

// The play screen's session
val TutorPlayViewModel.controller: GameController get() = playViewDataPack
val TutorPlayViewModel.packFactory: PlayPackFactory get() = PlayPackFactory(playViewDataPack.primaryQueue)
fun TutorPlayViewModel.showStatus(text: TextView, owner: LifecycleOwner) =
    playViewDataPack.primaryQueue.bindNsTricks(text, owner)

/** Makes fresh play packs on the DAOs of a table's presenter, for simulated deals. */
class PlayPackFactory(val template: TrickPlayPresenter) {
    val source = PackSource(template)

    fun createPlayPack() = TrickPlayPresenter(template.gameId, template.dao as PlayStateDao, template.trickDao,
        template.playerViewDao, template.trickPlayStateDao, template.trickPlayerViewDao,
        template.trickPerceivedDistributionsDao, template.trickPerceivedPointsDao)
}

/** The table a simulation result is kept for: H() its current state, L() its store. */
class PackSource(val table: TrickPlayPresenter) {
    fun H(): Any? = table.currentState()
    fun L() = table.dao
}

// One table's play pack
private val playModes = WeakHashMap<TrickPlayPresenter, Int>()

var TrickPlayPresenter.playMode: Int get() = playModes[this] ?: 1; set(v) { playModes[this] = v }
val TrickPlayPresenter.hands: HandSlots get() = HandSlots(this)
val TrickPlayPresenter.tricks: MutableList<Trick> get() = trickList
var TrickPlayPresenter.comments: MutableList<TrickPerceivedDistributions>
    get() = trickPerceivedDistributions; set(v) { trickPerceivedDistributions = v }
var TrickPlayPresenter.analyses: MutableList<TrickPerceivedPoints>
    get() = trickPerceivedPoints; set(v) { trickPerceivedPoints = v }
var TrickPlayPresenter.snapshots get() = trickPlayerViews; set(v) { trickPlayerViews = v }
val TrickPlayPresenter.snapshotDao get() = trickPlayerViewDao

fun TrickPlayPresenter.handsOf(seat: Seat): MutableList<PlayerView> = hands[seat.ordinal]
fun TrickPlayPresenter.isReview(): Boolean = (currentState() as PlayState?)?.hasBeenScored == true
/** The engine's pick is recorded as the play state's selected card; selecting it in the hand moves it to play. */
fun TrickPlayPresenter.setSelection(selection: CardSelectionResult) {
    val state = currentState() as PlayState
    state.cardSelected = selection.card!!.label
    state.hintReason = selection.selectionReason.ordinal
    saveState(state)
}
fun TrickPlayPresenter.setDeclarer(seat: Seat) = (currentState() as PlayState).setDeclarer(seat.code)

/** Takes card out of the hand of seat in every active view. */
fun TrickPlayPresenter.removePlayed(card: Card, seat: Seat) {
    for (view in handsOf(seat).filter { it.distributed }) {
        view.cardsInHand.remove(card.ordinal)
    }
}

/** Puts card in play for seat, as each active view sees it. */
fun TrickPlayPresenter.markPlayed(card: Card, seat: Seat) {
    for (view in handsOf(seat).filter { it.distributed }) {
        view.cardInPlay = card.ordinal
    }
}

fun TrickPlayPresenter.refreshHands() = syncPlayerViews()
fun TrickPlayPresenter.refreshTricks() = saveTricks()
fun TrickPlayPresenter.refreshLastTrick() = saveTricks()
fun TrickPlayPresenter.refreshPlayable() = publish()
/** Publishes the play state and stores its tricks (runSimulation: a simulated deal's, under its play id). */
fun TrickPlayPresenter.refreshSummary() { publish(); saveTricks() }
fun TrickPlayPresenter.refreshComments() = syncPerceivedDistributions()
fun TrickPlayPresenter.refreshAnalyses() = syncPerceivedPoints()
fun TrickPlayPresenter.refreshSnapshots() = syncTrickPlayerViews()
fun TrickPlayPresenter.saveSnapshots(trickNumber: Int, position: Int) = syncTrickPlayerViews()
fun TrickPlayPresenter.loadComments(trickNumber: Int, position: Int) = loadPerceivedDistributions(trickNumber, position)
fun TrickPlayPresenter.loadAnalyses(trickNumber: Int, position: Int) = loadPerceivedPoints(trickNumber, position)

/** The perceived distributions of the auction, copied for the current trick position. */
fun TrickPlayPresenter.createComments(auction: AuctionManager) {
    val state = currentState() as PlayState
    trickPerceivedDistributions = auction.perceivedDistributions.map { it.create(state) }.toMutableList()
}

/** The perceived points of the auction, copied for the current trick position. */
fun TrickPlayPresenter.createAnalyses(auction: AuctionManager) {
    val state = currentState() as PlayState
    trickPerceivedPoints = auction.perceivedPoints.map { it.create(state) }.toMutableList()
}

/**
 * Puts the selected card in the current trick for the seat to play and moves the turn on. The
 * trick is returned once its fourth card is in; its winner then leads the next trick, opened at
 * once (as the presenter's myPlayCard opens it when it does not persist: the play engine then
 * expects one trick more than those won). The first trick is opened by its lead; dummy goes down
 * after the opening lead. Each seat's perceptions lose the card (as myPlayCard's do when it
 * persists; a user's card the screen takes out) and are carried to the new position, and the position's
 * snapshots taken, for the engine to store. With persist, the play state is saved as well.
 */
fun TrickPlayPresenter.playCard(settings: PlaySettings?, selection: CardSelectionResult,
                                contract: AnnouncementTypes, persist: Boolean): Trick? {
    val state = currentState() as PlayState
    val seat = Seat.fromCode(state.nextPlayer)
    val trick = trickList.lastOrNull() ?: DealSettingsProvider.openTrick(state, seat, trickList,
        CardSelectionResult(null, SelectionReason.CSR_NO_RESULT))
    val trump = contract.strain?.getSuit()
    val openingLead = trickList.size == 1 && state.cardNumber == 0
    when (state.cardNumber) {
        0 -> trick.setCardLed(selection)
        1 -> trick.setCardSecond(selection, trump)
        2 -> trick.setCardThird(selection, trump)
        else -> trick.setCardFourth(selection, trump)
    }
    // The play screen takes a user's card out of the perceptions itself (PlayBaseFragment.playChosenCard).
    if (selection.selectionReason != SelectionReason.CSR_USER_PLAY) {
        updatePerceivedAfterPlay(selection.card!!, seat)
        decrementPerceivedCards(selection.card!!, seat)
    }
    state.cardNumber = (state.cardNumber + 1) % 4
    state.trickFinished = state.cardNumber == 0
    state.setNextPlayer(seat.next().code)
    // The card is no longer selected once played, also in the end-of-trick record an undo restores.
    state.changeSelectedCard("-")
    if (state.trickFinished) {
        val winner = Seat.fromCode(trick.wonBy)
        if (winner.isNorthSouth()) state.nsTricks++ else state.ewTricks++
        state.updateContractResult(contract.level + 6)
        state.setNextPlayer(winner.code)
        // The end of the trick is stored at its fourth card (card 3), where ensureTrick and
        // rewindToTrick read it; the trick's play state then has all four cards played.
        state.cardNumber = 3
        recordPosition(state)
        state.cardNumber = 0
        storeTrickPlayState(trickPlayStates)
        syncTrickPlayStates()
        syncTrickPlayerViews()
        syncPerceivedPoints()
        syncPerceivedDistributions()
        if (trick.trickNumber < 13) {
            state.trickNumber = trick.trickNumber + 1
            DealSettingsProvider.openTrick(state, winner, trickList, CardSelectionResult(null, SelectionReason.CSR_NO_RESULT))
        }
    }
    if (openingLead && state.dummyStatus() == DummyStatus.DS_FIRST_LEAD) {
        state.changeDummyStatus("DS_DUMMY_DOWN")
        showDummyToAll(Seat.fromCode(state.declarer).partner())
    }
    state.trickMessage = "OK."
    DealSettingsProvider.updateNextPlayer(state, state.trickFinished, false)
    recordPosition(state)
    if (persist) {
        saveState(state)
    }
    return if (state.trickFinished) trick else null
}

/** The perceptions are stamped with the state's trick and card, and the position's snapshots taken. */
private fun TrickPlayPresenter.recordPosition(state: PlayState) {
    for (row in trickPerceivedDistributions) {
        row.trickNumber = state.trickNumber
        row.cardNumber = state.cardNumber
    }
    for (row in trickPerceivedPoints) {
        row.trickNumber = state.trickNumber
        row.cardNumber = state.cardNumber
    }
    buildTrickPlayerViews()
    storeTrickPlayState(trickPlayStates)
}

/**
 * Dummy's hand, once down, is known at the table: each seat's view of its suit lengths and points
 * becomes exact, and what that seat gave dummy before is shared out again among the hands it
 * cannot see (in proportion to what it credited them with), so its counts still add up. With whole, as before
 * the first card: dummy's thirteen cards (those it played too) and thirteen cards in each hand.
 */
fun TrickPlayPresenter.showDummyToAll(dummy: Seat, whole: Boolean = false) {
    val view = handsOf(dummy).firstOrNull { it.distributed } ?: return
    val held = (if (whole) view.cardsInHand + view.cardsPlayed + listOf(view.cardInPlay).filter { it != -1 } else view.cardsInHand)
        .map { Card.fromIndex((it as Number).toInt()) }
    for (rows in trickPerceivedDistributions.groupBy { it.player }.values) {
        val seat = rows[0].player
        if (seat == dummy.code) continue
        val left = HashMap<String, Int>()
        for (suitRows in rows.groupBy { it.suit }.values) {
            val dummyRow = suitRows.firstOrNull { it.perceivedPlayer == dummy.code } ?: continue
            val total = suitRows.sumOf { it.length }
            dummyRow.length = held.count { it.suitCode == dummyRow.suit }
            left[dummyRow.suit] = total - suitRows.filter { it.perceivedPlayer == seat || it === dummyRow }.sumOf { it.length }
        }
        val sizes = Seat.values().filter { it.code != seat && it != dummy }.associate { it.code to if (whole) 13 else cardsLeft(it) }
        fitHiddenHands(rows.filter { it.perceivedPlayer in sizes.keys }, left, sizes)
    }
    for (rows in trickPerceivedPoints.groupBy { it.player }.values) {
        val dummyRow = rows.firstOrNull { it.perceivedPlayer == dummy.code && it.player != dummy.code } ?: continue
        val total = rows.sumOf { it.points }
        dummyRow.points = held.sumOf { it.points }
        val hidden = rows.filter { it.perceivedPlayer != it.player && it !== dummyRow }
        reshare(hidden, total - (rows - hidden.toSet()).sumOf { it.points }, { it.points }, { row, n -> row.points = n })
    }
}

/** The cards seat still holds: 13 less those it put in the tricks. */
private fun TrickPlayPresenter.cardsLeft(seat: Seat): Int {
    var played = 0
    for (trick in trickList) {
        var player = Seat.fromCode(trick.ledBy)
        for (card in listOf(trick.cardLedInt, trick.cardSecondInt, trick.cardThirdInt, trick.cardFourthInt)) {
            if (card != -1 && player == seat) played++
            player = player.next()
        }
    }
    return 13 - played
}

/**
 * A seat's view of the hands it cannot see (rows: its rows of those hands) is set so that each
 * suit adds up to what is left of it there (left, by suit letter) and each hand to its size
 * (sizes, by seat code), near what the seat credited them with: suit by suit each hand gets its
 * share, as far as it has room, the rest going to the hands with most room.
 */
fun fitHiddenHands(rows: List<TrickPerceivedDistributions>, left: Map<String, Int>, sizes: Map<String, Int>) {
    val room = sizes.toMutableMap()
    for ((suit, count) in left) {
        val suitRows = rows.filter { it.suit == suit && room.containsKey(it.perceivedPlayer) }
        val weight = suitRows.sumOf { it.length + 1 }
        val shares = suitRows.map { minOf(room[it.perceivedPlayer]!!, count * (it.length + 1) / weight) }
        var rest = count
        for ((i, row) in suitRows.withIndex()) {
            row.length = shares[i]
            room[row.perceivedPlayer] = room[row.perceivedPlayer]!! - shares[i]
            rest -= shares[i]
        }
        while (rest > 0) {
            val row = suitRows.maxBy { room[it.perceivedPlayer]!! }
            row.length++
            room[row.perceivedPlayer] = room[row.perceivedPlayer]!! - 1
            rest--
        }
    }
}

/** Sets the rows to add up to wanted, each in proportion to its value (evenly when all are 0). */
private fun <T> reshare(rows: List<T>, wanted: Int, get: (T) -> Int, set: (T, Int) -> Unit) {
    if (rows.isEmpty()) return
    val estimate = rows.sumOf(get)
    val shares = rows.map { if (estimate > 0) get(it) * wanted / estimate else wanted / rows.size }
    var left = wanted - shares.sum()
    for ((i, row) in rows.withIndex()) {
        val extra = if (left > 0) 1 else 0
        left -= extra
        set(row, shares[i] + extra)
    }
}

/** A pack's four hands by seat ordinal; an empty list stands for a seat not dealt yet. */
class HandSlots(val pack: TrickPlayPresenter) : Iterable<MutableList<PlayerView>> {
    operator fun get(index: Int): MutableList<PlayerView> =
        pack.playerViewArray[index] ?: ArrayList<PlayerView>().also { pack.playerViewArray[index] = it }

    operator fun set(index: Int, hand: MutableList<PlayerView>) {
        pack.playerViewArray[index] = hand
    }

    override fun iterator(): Iterator<MutableList<PlayerView>> = (0 until 4).map { get(it) }.iterator()
}

/**
 * Deals seat a hand for a simulated deal (app.simulation.SimulatedDeal: the declaring side's
 * hands as dealt, the defenders' at random within the auction's point ranges). The hand is one
 * active view owned by seat.
 */
fun CardChooser.dealHand(seat: Seat, pack: TrickPlayPresenter, settings: PlaySettings?): MutableList<PlayerView> {
    val view = app.bridge.sync.PlayerView()
    view.player = seat.code
    view.distributed = true
    view.cardsInHand = ArrayList<Any?>(app.simulation.SimulatedDeal.handFor(seat, pack))
    app.simulation.SimulatedDeal.shareHand(view, seat, pack)
    return mutableListOf(view)
}

/**
 * Feeds a card just played in a simulated trick into the pack's perceptions: the seat that
 * played it is the leader of the last trick moved on by the position in the trick.
 */
fun CardChooser.applySimulation(pack: TrickPlayPresenter, settings: PlaySettings?, selection: CardSelectionResult, dummyDown: Boolean) {
    val card = selection.card ?: return
    val trick = pack.trickList.lastOrNull() ?: return
    val state = pack.currentState() as app.auction.PlayState
    var seat = Seat.fromCode(trick.ledBy)
    repeat(state.cardNumber) { seat = seat.next() }
    pack.updatePerceivedAfterPlay(card, seat)
}

/** Holds state as the pack's play state and tells its observers. */
fun TrickPlayPresenter.setValue(state: PlayState) = setPlayState(state)

/** A view shown face up is one of the views the table draws. */
fun PlayerView.refresh(faceUp: Boolean) {
    if (faceUp) distributed = true
}

// At the end of a trick each card in play moves to the played cards: the view's own card, then
// those of its left-hand opponent, partner and right-hand opponent.
fun PlayerView.syncTrick(trickNumber: Int) = moveOwnCardInPlayToPlayed2(trickNumber)
fun PlayerView.syncShape(trickNumber: Int, inline: Boolean) = moveLHOCardInPlayToPlayed(trickNumber, inline)
fun PlayerView.syncSuits(trickNumber: Int, inline: Boolean) = movePartnerCardInPlayToPlayed(trickNumber, inline)
fun PlayerView.syncWinners(trickNumber: Int, inline: Boolean) = moveRHOCardInPlayToPlayed(trickNumber, inline)

// The card position the perceptions are stamped with
var TrickPerceivedDistributions.position: Int get() = cardNumber; set(v) { cardNumber = v }
var TrickPerceivedPoints.position: Int get() = cardNumber; set(v) { cardNumber = v }

// The rows gathered for one play state, by the engine's names
val app.bridge.sync.PlayStateBuilder.state: PlayState get() = playState
val app.bridge.sync.PlayStateBuilder.hands: Array<MutableList<Any?>?> get() = trickLists
val app.bridge.sync.PlayStateBuilder.tricks: MutableList<Any?> get() = bids
val app.bridge.sync.PlayStateBuilder.entries: MutableList<Any?> get() = dealEntries
var app.bridge.sync.PlayStateBuilder.snapshots: MutableList<Any?> get() = lessonEntries; set(v) { lessonEntries = v }
val app.bridge.sync.PlayStateBuilder.comments: MutableList<Any?> get() = handEntries
val app.bridge.sync.PlayStateBuilder.analyses: MutableList<Any?> get() = playEntries
fun app.bridge.sync.PlayStateBuilder.packAt(table: Int, trickNumber: Int, position: Int) = toPlayState(table, trickNumber, position)
val TrickPlayPresenter.newEntries get() = trickPlayStates
