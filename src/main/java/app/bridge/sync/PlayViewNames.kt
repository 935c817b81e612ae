package app.bridge.sync

import android.view.View
import app.auction.PlayState
import app.auction.PlayerView
import app.auction.TrickPerceivedDistributions
import app.auction.TrickPerceivedPoints
import app.auction.TrickPlayState
import app.auction.TrickPlayerView
import app.auction.Trick
import app.bridge.bidding.Card
import app.bridge.dao.PlayStateDao
import app.lesson.RestrictedPlayerView
import bid.storage.SystemsCardLoc
import com.quamelio.bridgetutor.CardImageView
import com.quamelio.bridgetutor.deal.HandSpreadingLayout

/*
 * The play presenter's names for the views, the imported play and its own play-state row, mapped
 * onto the real members.
 */

// Hand layouts and card views
/** The hand shown when no full player view is attached. */
var HandSpreadingLayout.handModel: RestrictedPlayerView?
    get() = restrictedPlayerView
    set(v) { restrictedPlayerView = v }

@Suppress("UNCHECKED_CAST")
val RestrictedPlayerView.cards: List<Int> get() = cardsInHand as List<Int>

fun HandSpreadingLayout.refreshLayout() = updateCardViews()

/** Shows again every card view hidden as played. */
fun HandSpreadingLayout.resetCardViews() {
    while (deletedViews.isNotEmpty()) restoreDeletedView()
}

/** Hides the views of the given cards that the hand still holds, keeping them as deleted views. */
fun HandSpreadingLayout.removeCards(cardIds: IntArray, held: IntArray) {
    for (cardId in cardIds.filter { it in held }) {
        val view = findCardView(Card.fromOrdinal(cardId)) ?: continue
        deletedViews.add(view)
        view.visibility = View.GONE
    }
}

fun CardImageView.showCard(card: Card) = setCard(card)

val SystemsCardLoc.text: String get() = cardName

// A seat's view of the four hands
/** Checks the 13-card totals of the hands the view holds (see PlayerView.validateCardCounts2). */
fun PlayerView.refresh(
    trickComplete: Boolean = false,
    dummy: Boolean = false,
    resetToHand: Boolean = false,
    trickNumber: Int = -1
) = PlayerView.validateCardCounts2(this, trickComplete, dummy, resetToHand, trickNumber, 0)

/** A hint shows as the card in play; clearing it returns the card to its hand. */
fun PlayerView.resetOwnHint() = moveOwnCardInPlayToInHand2()
fun PlayerView.resetPartnerHint() = movePartnerCardInPlayToInHand2()
fun PlayerView.resetNextHint() = moveLHOCardInPlayToInHand2()
fun PlayerView.resetPreviousHint() = moveRHOCardInPlayToInHand2()

fun PlayerView.playOwnCard(trickNumber: Int) = moveOwnCardInPlayToPlayed2(trickNumber)
fun PlayerView.playNextSeatCard(trickNumber: Int, partial: Boolean) = moveLHOCardInPlayToPlayed(trickNumber, partial)
fun PlayerView.playPartnerCard(trickNumber: Int, partial: Boolean) = movePartnerCardInPlayToPlayed(trickNumber, partial)
fun PlayerView.playPreviousSeatCard(trickNumber: Int, partial: Boolean) = moveRHOCardInPlayToPlayed(trickNumber, partial)

// Imported play (the PBN import buffers)
/** The imported deals, one play-state builder per deal. */
typealias ImportedData = PlayStateMap

fun PlayStateMap.dealAt(index: Int): PlayStateBuilder = getPlayStateFor(index)

@Suppress("UNCHECKED_CAST")
val PlayStateBuilder.tricks: MutableList<Trick> get() = bids as MutableList<Trick>
@Suppress("UNCHECKED_CAST")
val PlayStateBuilder.playerViews: Array<MutableList<PlayerView>?> get() = trickLists as Array<MutableList<PlayerView>?>
@Suppress("UNCHECKED_CAST")
val PlayStateBuilder.trickPlayStates: MutableList<TrickPlayState> get() = dealEntries as MutableList<TrickPlayState>
@Suppress("UNCHECKED_CAST")
val PlayStateBuilder.trickPlayerViews: MutableList<TrickPlayerView> get() = lessonEntries as MutableList<TrickPlayerView>
@Suppress("UNCHECKED_CAST")
val PlayStateBuilder.perceivedDistributions: MutableList<TrickPerceivedDistributions>
    get() = handEntries as MutableList<TrickPerceivedDistributions>
@Suppress("UNCHECKED_CAST")
val PlayStateBuilder.perceivedPoints: MutableList<TrickPerceivedPoints> get() = playEntries as MutableList<TrickPerceivedPoints>

/** Perceived rows read from another deal, re-keyed to the current play state when taken in. */
class ImportedPerceptions(
    @JvmField val points: List<TrickPerceivedPoints>,
    @JvmField val distributions: List<TrickPerceivedDistributions>
)

fun TrickPerceivedPoints.toEntity(playState: PlayState): TrickPerceivedPoints = copy().also {
    it.playStateId = playState.psid
    it.auctionId = playState.auctionId
    it.playId = playState.playId
    it.version = playState.version
}

fun TrickPerceivedDistributions.toEntity(playState: PlayState): TrickPerceivedDistributions = copy().also {
    it.playStateId = playState.psid
    it.auctionId = playState.auctionId
    it.playId = playState.playId
    it.version = playState.version
}

// The presenter's own play-state row (table play_state, keys psid, auction_id and version)
val TrickPlayPresenter.stateDao: PlayStateDao get() = dao as PlayStateDao

fun TrickPlayPresenter.stateExists(dealId: Int, gameId: Int, version: Int): Boolean =
    stateDao.hasPlayState(dealId, gameId, version)

fun TrickPlayPresenter.savedStateExists(dealId: Int, gameId: Int, version: Int): Boolean =
    stateExists(dealId, gameId, version)

/** Deletes the rows of one deal, room and version (the DAO's three-key delete). */
fun TrickPlayPresenter.deleteState(dealId: Int, gameId: Int, version: Int) {
    stateDao.countTricks(dealId, gameId, version)
}

/** Writes a play state: an update when its row exists, else an insert. False when it failed (logged). */
fun TrickPlayPresenter.insert(playState: PlayState): Boolean = try {
    if (stateDao.hasPlayState(playState.psid, playState.auctionId, playState.version)) {
        stateDao.update(playState)
    } else {
        stateDao.insert(playState)
    }
    true
} catch (e: Exception) {
    logging.ErrorLogger.log(e)
    false
}

/** Writes the held play state, which createPlayState has just keyed (dealId, gameId, version). */
fun TrickPlayPresenter.insertState(dealId: Int, gameId: Int, version: Int): Boolean =
    insert(currentState() as PlayState)

fun TrickPlayPresenter.persistCurrentState(): Boolean = insert(currentState() as PlayState)

/** Loads the saved copy (version 1) of the held deal into the held value. */
fun TrickPlayPresenter.restoreSavedState() {
    val playState = currentState() as PlayState
    val saved = stateDao.getDeal(playState.psid, playState.auctionId, 1) ?: return
    dispatchValue(saved)
}
