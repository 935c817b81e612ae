package app.table.view

import app.auction.AuctionState
import app.auction.Bid
import app.auction.BoardScoreMapper
import app.auction.DealState
import app.auction.LessonBundleManagerState
import android.view.View
import app.auction.PlayState
import app.auction.PlayerView
import app.auction.Trick
import app.bidding.viewmodel.DealViewModel
import app.bridge.bidding.AnnouncementTypes
import app.bridge.bidding.Seat
import app.bridge.sync.AuctionManager
import app.bridge.sync.DealerDao
import app.bridge.sync.GameSessionManager
import app.bridge.sync.GameStateRepository
import app.bridge.sync.ObservableEntityHolder
import app.bridge.sync.TrickPlayPresenter
import app.bridge.tricks.TrickAdapter
import app.db.DbHelper
import app.util.ErrorLogger
import app.lesson.RestrictedPlayerView
import app.lesson.Slide
import com.quamelio.bridgetutor.deal.HandSpreadingLayout
import app.cursor.CursorMapper

/*
 * The lesson table panels name the lesson state and the trick presenter by words of their own.
 * These map them onto the deal view model, its lesson state and the trick presenter.
 */

/** The lesson shown. */
fun DealViewModel.currentLesson() = loadLesson()

/** The slide shown, whose deal and bid number the panels restore. */
fun DealViewModel.loadSavedHand() = loadSlide()

/** The slide position is a trick and a card within it. */
fun DealViewModel.setBidPosition(trick: Int, card: Int) = setTrickAndCard(trick, card)

/** Hints are the lesson state's info flag. */
var DealViewModel.showHints: Boolean
    get() = (repository.playerSource.getValue() as LessonBundleManagerState).infoFlag
    set(value) = setInfoFlag(value)

@JvmName("switchHints")
fun DealViewModel.setShowHints(show: Boolean) = setInfoFlag(show)

fun DealViewModel.toggleHints(show: Boolean) = setInfoFlag(show)

fun TrickPlayPresenter.currentTrick(): Trick? = getCurrentTrick()

fun TrickPlayPresenter.isPlayComplete(): Boolean = isDealComplete()

fun TrickPlayPresenter.nextToPlay(): Seat = getNextPlayerSeat()

var TrickPlayPresenter.tricks: MutableList<Trick>
    get() = trickList
    set(value) { trickList = value }

/** A holder's update publishes the new value (as setValue). */
@Suppress("UNCHECKED_CAST")
fun ObservableEntityHolder<*>.update(value: Any?) = (this as ObservableEntityHolder<Any?>).setValue(value)

/** The id of the lesson's slide with that number, -1 when there is none. */
fun DealerDao.findSlideId(number: Int, lessonId: Int): Int {
    var slideId = -1
    try {
        slideId = DbHelper.queryIntScalar(
            "SELECT id AS slide_id FROM bt_slide WHERE lesson_id = ? AND number = ?",
            arrayOf(lessonId.toString(), number.toString())
        )
    } catch (e: Exception) {
        ErrorLogger.log(e)
    }
    return slideId
}

fun DealerDao.findSlide(slideId: Int): Slide? = DbHelper.getSlideById(slideId)

/** Reads the lesson state again from its table. */
fun DealerDao.loadPlayer() = refresh()

/** The seat's own view of the play: its card view of the slide's trick. */
fun TrickPlayPresenter.handState(seat: Seat): app.slides.TrickPlayerView = getCardView(seat)

/** The cards the seat still holds. */
@Suppress("UNCHECKED_CAST")
val app.slides.TrickPlayerView.remainingCards: List<Int> get() = cardsInHand as List<Int>

/**
 * Only the given cards stay shown in the hand; every other card view is hidden and kept in
 * deletedViews, from where an undo restores it.
 */
fun TrickPlayPresenter.applyRemainingCards(layout: HandSpreadingLayout, remaining: IntArray) {
    for (cardView in layout.cardViews) {
        val card = cardView.card ?: continue
        if (card.ordinal !in remaining && cardView !in layout.deletedViews) {
            layout.deletedViews.add(cardView)
            cardView.visibility = View.GONE
        }
    }
}

fun HandSpreadingLayout.setCards(completeHand: IntArray, cardsInHand: IntArray) = setHandCards(completeHand, cardsInHand)

/** The trick list panel's names for the repository's auction and play holders. */
val GameStateRepository.biddingPresenter: AuctionManager get() = auctionSource
val GameStateRepository.trickPresenter: TrickPlayPresenter get() = playSource

/** The four hands of the deal, in seat order. */
val DealState.southCards: List<Int> get() = southHand.toList()
val DealState.westCards: List<Int> get() = westHand.toList()
val DealState.northCards: List<Int> get() = northHand.toList()
val DealState.eastCards: List<Int> get() = eastHand.toList()

/** The deal has been shown to the player. */
var DealState.shown: Boolean
    get() = hasBeenShown
    set(value) { hasBeenShown = value }

/** The bid table starts with the dealer's column. */
fun GameSessionManager.currentSeat(): Seat = Seat.fromCode(getValue()!!.dealer)

/** The trick list panel's name for the adapter's tricks. */
val TrickAdapter.trickList: List<Trick> get() = tricks

/** The lesson deal's tricks up to [trickNumber], from the lessons database. */
@Suppress("UNCHECKED_CAST")
fun TrickPlayPresenter.Companion.loadTricks(dealId: Int, trickNumber: Int): List<Trick> =
    DbHelper.queryList(
        "SELECT * FROM bt_trick WHERE play_state_id = ? AND trick_number <= ? AND auction_id = 1 AND play_id = 0 " +
            "AND version = 0 ORDER BY trick_number",
        arrayOf(dealId.toString(), trickNumber.toString())
    ) { BoardScoreMapper.fromCursor(it) } as List<Trick>

fun TrickPlayPresenter.loadTricks(dealId: Int, trickNumber: Int): List<Trick> =
    TrickPlayPresenter.loadTricks(dealId, trickNumber)

/** Each seat's own view of its cards during trick [trickNumber] of the lesson deal. */
@Suppress("UNCHECKED_CAST")
fun TrickPlayPresenter.Companion.loadCardViews(dealId: Int, trickNumber: Int): List<RestrictedPlayerView> =
    DbHelper.getRestrictedTrickViews(dealId, trickNumber) as List<RestrictedPlayerView>

private const val LESSON_PLAY_STATE_AT_TRICK =
    "SELECT ps.psid, ps.auction_id, ps.play_id, ps.version, ps.deal_number, ps.play_number, t.ns_tricks, t.ew_tricks, " +
        "t.contract_made, t.contract_diff, t.trick_number, t.card_number, t.declarer, t.led_by, t.next_player, " +
        "t.user_to_play, t.user_to_play_dummy, t.next_card, t.trick_message, t.imported, t.hint_card, t.hint_reason, " +
        "t.card_selected, t.card_selected_owner, t.card_selected_processed, t.trick_finished, t.hand_score, " +
        "t.final_delay, t.ns_playing_winners, t.ew_playing_winners, t.distribution_state, t.opening_lead_int, " +
        "t.next_trick_number, t.opening_lead_name, t.screen_change_counter, t.auto_play_in_progress, t.show_all, " +
        "t.claim_in_progress, t.check_for_claim, t.auto_play_mode, t.has_been_scored " +
        "FROM bt_play_state ps INNER JOIN bt_trick_play_state t ON t.play_state_id = ps.psid " +
        "AND t.auction_id = ps.auction_id AND t.play_id = ps.play_id AND t.version = ps.version " +
        "WHERE ps.psid = ? AND t.trick_number = ? AND ps.auction_id = 1 AND ps.play_id = 0 AND ps.version = 0"

/**
 * The lesson deal's play state as it stood at the end of trick [trickNumber]: the deal's play row
 * with the trick's stored snapshot, from the lessons database. Null when the trick has none.
 */
fun TrickPlayPresenter.Companion.loadPlayState(dealId: Int, trickNumber: Int): PlayState? =
    DbHelper.queryFirst(LESSON_PLAY_STATE_AT_TRICK, arrayOf(dealId.toString(), trickNumber.toString()),
        CursorMapper(24, PlayState.DEFAULT_INSTANCE)) as PlayState?

fun TrickPlayPresenter.loadPlayState(dealId: Int, trickNumber: Int): PlayState? =
    TrickPlayPresenter.loadPlayState(dealId, trickNumber)

/** The presenter takes the loaded play state as its value. */
fun TrickPlayPresenter.applyPlayState(state: PlayState) = update(state)

/**
 * Every seat's own view of its cards during trick [trickNumber] of the lesson deal (the views the
 * slide steps back card by card, as the trick list loads them).
 */
fun TrickPlayPresenter.loadPlayerViews(dealId: Int, trickNumber: Int): List<app.slides.TrickPlayerView> =
    TrickPlayPresenter.loadCardViews(dealId, trickNumber)

/** The seats' views the presenter steps back (its card views). */
@Suppress("UNCHECKED_CAST")
var TrickPlayPresenter.playerViews: Array<app.slides.TrickPlayerView>
    get() = cardViews.filterNotNull().toTypedArray()
    set(value) { cardViews = value as Array<app.slides.TrickPlayerView?> }

/** The slide shows the trick only up to card [cardInTrick]: the later cards go back to the hands. */
fun TrickPlayPresenter.applyTrick(state: PlayState, trick: Trick, cardInTrick: Int, contract: AnnouncementTypes) =
    undoTrickCards(state, trick, cardInTrick, contract)

/**
 * The contract line: "passed out", or level, strain ("3NT", "4♠"), [by] and the declarer's name. The
 * slide passes the seats' names and symbols; the strain is written by its abbreviation.
 */
fun AuctionManager.describeContract(by: String, passedOut: String, seatNames: Array<String>, seatSymbols: Array<String>): String =
    getContractText(by, passedOut, seatNames, app.bridge.bidding.Suit2.values().map { it.abbreviation }.toTypedArray())

/** [doubled] for a double, [redoubled] for a redouble, "" otherwise. */
fun AuctionState.doublingText(doubled: String, redoubled: String): String = selectIfRedoubled(doubled, redoubled)

/** The holder takes the loaded auction state as its value. */
fun AuctionManager.applyAuctionState(state: AuctionState) = update(state)

/** The trick in progress is taken back to card [cardInTrick]: the later cards return to the hands. */
fun TrickPlayPresenter.removeDummyCard(state: PlayState, trick: Trick, cardInTrick: Int, contract: AnnouncementTypes) =
    undoTrickCards(state, trick, cardInTrick, contract)

/** A bid's place in the bid help list: pass, double, redouble, then the contracts by code. */
val Bid.rank: Int get() = bidValue
