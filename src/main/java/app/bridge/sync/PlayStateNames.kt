/*
 * Gives the play row types the presenter's field names. No alias property has storage of its own:
 * its getter reads the entity's field and its setter writes it, so a write through an alias
 * changes the row itself. The functions forward to entity methods under new names, and the copy
 * functions build new rows from the fields. No state is shared and no call order is needed.
 */
package app.bridge.sync

import app.auction.PlayState
import app.auction.PlayerView
import app.auction.Trick
import app.auction.TrickPerceivedDistributions
import app.auction.TrickPerceivedPoints
import app.auction.TrickPlayState
import app.auction.TrickPlayerView
import app.bridge.bidding.AnnouncementTypes
import app.bridge.bidding.Card
import app.bridge.bidding.Seat
import app.bridge.bidding.SelectionReason
import app.bridge.bidding.Suit
import app.bridge.bidding.Suit2
import app.delay.CardSelectionResult

/*
 * The play presenter's names for the play rows, mapped onto the stored fields. The presenter names
 * the row keys dealId/gameId/variant (psid, auction id, play id) and the card position cardInTrick;
 * the other fields follow the column order of play_state and trick_play_state one for one.
 */

// PlayState
var PlayState.dealId: Int get() = psid; set(v) { psid = v }
/**
 * gameId and variant complete the row key with dealId, and setting them re-keys this row in place
 * rather than making a new one.
 */
var PlayState.gameId: Int get() = auctionId; set(v) { auctionId = v }
var PlayState.variant: Int get() = playId; set(v) { playId = v }
var PlayState.sourceDealId: Int get() = dealNumber; set(v) { dealNumber = v }
var PlayState.cardInTrick: Int get() = cardNumber; set(v) { cardNumber = v }
var PlayState.nextTrick: Int get() = nextTrickNumber; set(v) { nextTrickNumber = v }
var PlayState.trickComplete: Boolean get() = trickFinished; set(v) { trickFinished = v }
/**
 * claimPending and claimTricks have no fields of their own; they read and write contractMade and
 * contractDiff.
 */
var PlayState.claimPending: Boolean get() = contractMade; set(v) { contractMade = v }
var PlayState.claimTricks: Int get() = contractDiff; set(v) { contractDiff = v }
var PlayState.partnerShown: Boolean get() = userToPlay; set(v) { userToPlay = v }
var PlayState.opponentsShown: Boolean get() = userToPlayDummy; set(v) { userToPlayDummy = v }
var PlayState.selectionReason: Int get() = hintReason; set(v) { hintReason = v }
var PlayState.selectionConfirmed: Boolean get() = cardSelectedProcessed; set(v) { cardSelectedProcessed = v }
/**
 * playCount shares the handScore field, so writing a count overwrites the stored score.
 */
var PlayState.playCount: Int get() = handScore; set(v) { handScore = v }
/**
 * A Long like finalDelay, so nothing is narrowed either way.
 */
var PlayState.delay: Long get() = finalDelay; set(v) { finalDelay = v }
var PlayState.declarerPaused: Boolean get() = nsPlayingWinners; set(v) { nsPlayingWinners = v }
var PlayState.defendersPaused: Boolean get() = ewPlayingWinners; set(v) { ewPlayingWinners = v }
/**
 * Nullable: null passes through in both directions, so readers must allow for no opening lead
 * being recorded.
 */
var PlayState.openingLead: Int? get() = openingLeadInt; set(v) { openingLeadInt = v }
var PlayState.openingLeadCount: Int get() = screenChangeCounter; set(v) { screenChangeCounter = v }
var PlayState.hintShown: Boolean get() = autoPlayInProgress; set(v) { autoPlayInProgress = v }
var PlayState.errorShown: Boolean get() = showAll; set(v) { showAll = v }
var PlayState.claimShown: Boolean get() = claimInProgress; set(v) { claimInProgress = v }
var PlayState.undoAvailable: Boolean get() = checkForClaim; set(v) { checkForClaim = v }
var PlayState.replayMode: Boolean get() = autoPlayMode; set(v) { autoPlayMode = v }
var PlayState.reviewMode: Boolean get() = hasBeenScored; set(v) { hasBeenScored = v }

/**
 * Assigns cardSelected directly, while the three functions below go through the entity's setters
 * with string arguments.
 */
fun PlayState.changeSelectedCard(card: String) { cardSelected = card }
fun PlayState.changeLedBy(seat: String) = setLedBy(seat)
fun PlayState.changeNextPlayer(seat: String) = setNextPlayer(seat)
fun PlayState.changeDummyStatus(status: String) = setDistributionState(status)
/**
 * These four take a Seat and hand it on unchanged.
 */
fun PlayState.updateSeatTurn(seat: Seat) = updateUserToPlay(seat)
fun PlayState.updateSeatControl(seat: Seat) = updateUserToPlayDummy(seat)
fun PlayState.isPartnerHandShown(seat: Seat) = isLeadingSide(seat)
fun PlayState.isOpponentHandShown(seat: Seat) = isDummySide(seat)

/** Recounts made/down for the contract: its level plus the book of six. */
fun PlayState.changeContract(contractId: Int) =
    updateContractResult(AnnouncementTypes.fromId(contractId).level + 6)

// TrickPlayState: the same columns per trick
var TrickPlayState.dealId: Int get() = psid; set(v) { psid = v }
/**
 * The same mapping as PlayState's, apart from sourceDealId and the change functions, so code
 * written against these names works on either row type.
 */
var TrickPlayState.gameId: Int get() = auctionId; set(v) { auctionId = v }
var TrickPlayState.variant: Int get() = playId; set(v) { playId = v }
var TrickPlayState.cardInTrick: Int get() = cardNumber; set(v) { cardNumber = v }
var TrickPlayState.nextTrick: Int get() = nextTrickNumber; set(v) { nextTrickNumber = v }
var TrickPlayState.trickComplete: Boolean get() = trickFinished; set(v) { trickFinished = v }
var TrickPlayState.claimPending: Boolean get() = contractMade; set(v) { contractMade = v }
var TrickPlayState.claimTricks: Int get() = contractDiff; set(v) { contractDiff = v }
var TrickPlayState.partnerShown: Boolean get() = userToPlay; set(v) { userToPlay = v }
var TrickPlayState.opponentsShown: Boolean get() = userToPlayDummy; set(v) { userToPlayDummy = v }
var TrickPlayState.selectionReason: Int get() = hintReason; set(v) { hintReason = v }
var TrickPlayState.selectionConfirmed: Boolean get() = cardSelectedProcessed; set(v) { cardSelectedProcessed = v }
var TrickPlayState.playCount: Int get() = handScore; set(v) { handScore = v }
var TrickPlayState.delay: Long get() = finalDelay; set(v) { finalDelay = v }
var TrickPlayState.declarerPaused: Boolean get() = nsPlayingWinners; set(v) { nsPlayingWinners = v }
var TrickPlayState.defendersPaused: Boolean get() = ewPlayingWinners; set(v) { ewPlayingWinners = v }
var TrickPlayState.openingLead: Int? get() = openingLeadInt; set(v) { openingLeadInt = v }
var TrickPlayState.openingLeadCount: Int get() = screenChangeCounter; set(v) { screenChangeCounter = v }
var TrickPlayState.hintShown: Boolean get() = autoPlayInProgress; set(v) { autoPlayInProgress = v }
var TrickPlayState.errorShown: Boolean get() = showAll; set(v) { showAll = v }
var TrickPlayState.claimShown: Boolean get() = claimInProgress; set(v) { claimInProgress = v }
var TrickPlayState.undoAvailable: Boolean get() = checkForClaim; set(v) { checkForClaim = v }
var TrickPlayState.replayMode: Boolean get() = autoPlayMode; set(v) { autoPlayMode = v }
var TrickPlayState.reviewMode: Boolean get() = hasBeenScored; set(v) { hasBeenScored = v }

/**
 * Passes 39 fields by position in constructor order, the key fields and version included. Adding
 * or reordering a constructor parameter of a matching type shifts values without a compile error.
 * Unlike TrickPlayerView.copy, it wraps no field in a new list.
 */
fun TrickPlayState.copy() = TrickPlayState(
    psid, auctionId, playId, trickNumber, version, nsTricks, ewTricks, contractMade, contractDiff,
    cardNumber, declarer, ledBy, nextPlayer, userToPlay, userToPlayDummy, nextCard, trickMessage,
    imported, hintCard, hintReason, cardSelected, cardSelectedOwner, cardSelectedProcessed,
    trickFinished, handScore, finalDelay, nsPlayingWinners, ewPlayingWinners, distributionState,
    openingLeadInt, nextTrickNumber, openingLeadName, screenChangeCounter, autoPlayInProgress,
    showAll, claimInProgress, checkForClaim, autoPlayMode, hasBeenScored
)

// PlayerView and its per-trick snapshot TrickPlayerView
var PlayerView.dealId: Int get() = playStateId; set(v) { playStateId = v }
/**
 * With dealId above, these give PlayerView the same key names as the trick rows, even though it
 * stores the deal as playStateId, not psid.
 */
var PlayerView.gameId: Int get() = auctionId; set(v) { auctionId = v }
var PlayerView.variant: Int get() = playId; set(v) { playId = v }
/**
 * seatIndex is viewNumber, and a PlayerView has no cardInTrick, unlike its per-trick
 * TrickPlayerView.
 */
var PlayerView.seatIndex: Int get() = viewNumber; set(v) { viewNumber = v }
var PlayerView.active: Boolean get() = distributed; set(v) { distributed = v }

/** A blank view: every field at its default (all mask bits set). */
fun PlayerView(): PlayerView = PlayerView(
    0, 0, 0, null, 0, 0, null, false, null, 0, null, null, 0, null, null, 0, null, null, 0, null, 8388607
)

/**
 * The per-trick view keys its deal as psid and adds cardNumber, exposed below as cardInTrick. Each
 * card position of a trick therefore has its own rows, which the repository's deleteTrickRows
 * removes one position at a time for 0 to 3.
 */
var TrickPlayerView.dealId: Int get() = psid; set(v) { psid = v }
var TrickPlayerView.gameId: Int get() = auctionId; set(v) { auctionId = v }
var TrickPlayerView.variant: Int get() = playId; set(v) { playId = v }
var TrickPlayerView.cardInTrick: Int get() = cardNumber; set(v) { cardNumber = v }
var TrickPlayerView.seatIndex: Int get() = viewNumber; set(v) { viewNumber = v }
var TrickPlayerView.active: Boolean get() = distributed; set(v) { distributed = v }

/** A copy with its own card lists, so changing it leaves the stored snapshot alone. */
fun TrickPlayerView.copy() = TrickPlayerView(
    psid, auctionId, playId, trickNumber, cardNumber, player, viewNumber, version, position, distributed,
    ArrayList(cardsInHand), cardInPlay, ArrayList(cardsPlayed), ArrayList(partnerCardsInHand),
    partnerCardInPlay, ArrayList(partnerCardsPlayed), ArrayList(lhoCardsInHand), lhoCardInPlay,
    ArrayList(lhoCardsPlayed), ArrayList(rhoCardsInHand), rhoCardInPlay, ArrayList(rhoCardsPlayed),
    partnerVoidSuits, lhoVoidSuits, rhoVoidSuits
)

// Perceived points and distributions per trick position
var TrickPerceivedPoints.dealId: Int get() = playStateId; set(v) { playStateId = v }
/**
 * Points rows key the deal as playStateId, as PlayerView does, not psid.
 */
var TrickPerceivedPoints.gameId: Int get() = auctionId; set(v) { auctionId = v }
var TrickPerceivedPoints.variant: Int get() = playId; set(v) { playId = v }
var TrickPerceivedPoints.cardInTrick: Int get() = cardNumber; set(v) { cardNumber = v }
/**
 * shownPoints is certaintyLevel, the same field that shownCards uses on the distribution rows.
 */
var TrickPerceivedPoints.shownPoints: Int get() = certaintyLevel; set(v) { certaintyLevel = v }
var TrickPerceivedPoints.history: String get() = sign; set(v) { sign = v }
/**
 * playedPoints is margin, lowPoints is pointsAdded and lastCard is losingTrickCount; these aliases
 * write each Int as given.
 */
var TrickPerceivedPoints.playedPoints: Int get() = margin; set(v) { margin = v }
var TrickPerceivedPoints.lowPoints: Int get() = pointsAdded; set(v) { pointsAdded = v }
var TrickPerceivedPoints.lastCard: Int get() = losingTrickCount; set(v) { losingTrickCount = v }
/**
 * The four suit notes take the String fields stoppersRequired, firstRoundControls,
 * secondRoundControls and suitAgreed, in spades-to-clubs order.
 */
var TrickPerceivedPoints.spadesNote: String get() = stoppersRequired; set(v) { stoppersRequired = v }
var TrickPerceivedPoints.heartsNote: String get() = firstRoundControls; set(v) { firstRoundControls = v }
var TrickPerceivedPoints.diamondsNote: String get() = secondRoundControls; set(v) { secondRoundControls = v }
var TrickPerceivedPoints.clubsNote: String get() = suitAgreed; set(v) { suitAgreed = v }

/**
 * Delegates to the static TrickPerceivedPoints.copy. toEntity in the view names calls this copy
 * and then sets its four key fields from the play state.
 */
fun TrickPerceivedPoints.copy(): TrickPerceivedPoints = TrickPerceivedPoints.copy(this)

var TrickPerceivedDistributions.dealId: Int get() = playStateId; set(v) { playStateId = v }
var TrickPerceivedDistributions.gameId: Int get() = auctionId; set(v) { auctionId = v }
var TrickPerceivedDistributions.variant: Int get() = playId; set(v) { playId = v }
var TrickPerceivedDistributions.cardInTrick: Int get() = cardNumber; set(v) { cardNumber = v }
/**
 * cards, minCards and maxCards map to length, minLength and maxLength; these setters write each
 * value as given without comparing them.
 */
var TrickPerceivedDistributions.cards: Int get() = length; set(v) { length = v }
var TrickPerceivedDistributions.minCards: Int get() = minLength; set(v) { minLength = v }
var TrickPerceivedDistributions.maxCards: Int get() = maxLength; set(v) { maxLength = v }
var TrickPerceivedDistributions.playedCards: Int get() = lengthAdded; set(v) { lengthAdded = v }
var TrickPerceivedDistributions.shownCards: Int get() = certaintyLevel; set(v) { certaintyLevel = v }
/**
 * aceCount through jackCount are the Int fields hasAce to hasJack, passed through unchanged.
 */
var TrickPerceivedDistributions.aceCount: Int get() = hasAce; set(v) { hasAce = v }
var TrickPerceivedDistributions.kingCount: Int get() = hasKing; set(v) { hasKing = v }
var TrickPerceivedDistributions.queenCount: Int get() = hasQueen; set(v) { hasQueen = v }
var TrickPerceivedDistributions.jackCount: Int get() = hasJack; set(v) { hasJack = v }

/**
 * The same delegation as the points copy, and toEntity uses it in the same way before re-keying.
 */
fun TrickPerceivedDistributions.copy(): TrickPerceivedDistributions = TrickPerceivedDistributions.copy(this)

// Trick: the four card slots
var Trick.firstCardId: Int get() = cardLedInt; set(v) { cardLedInt = v }
/**
 * The card id slots can be read and written, while the name getters below are read-only; a card is
 * set through the play functions.
 */
var Trick.secondCardId: Int get() = cardSecondInt; set(v) { cardSecondInt = v }
var Trick.thirdCardId: Int get() = cardThirdInt; set(v) { cardThirdInt = v }
var Trick.fourthCardId: Int get() = cardFourthInt; set(v) { cardFourthInt = v }
val Trick.firstCard: String get() = cardLed
val Trick.secondCard: String get() = cardSecond
val Trick.thirdCard: String get() = cardThird
val Trick.fourthCard: String get() = cardFourth
val Trick.leader: String get() = ledBy

/**
 * Only the lead takes no trump suit. The other three slots pass trumps on to the entity, and it is
 * null in notrump, as trumpSuit returns it.
 */
fun Trick.playFirst(selection: CardSelectionResult) = setCardLed(selection)
fun Trick.playSecond(selection: CardSelectionResult, trumps: Suit?) = setCardSecond(selection, trumps)
fun Trick.playThird(selection: CardSelectionResult, trumps: Suit?) = setCardThird(selection, trumps)
fun Trick.playFourth(selection: CardSelectionResult, trumps: Suit?) = setCardFourth(selection, trumps)
/**
 * Takes a non-null Suit, so trumpSuit's null for notrump cannot be passed straight through, and
 * the caller must choose a suit first.
 */
fun Trick.winner(suit: Suit): Seat = resolveWinnerContract(suit)

// Contract, strain and selection
val AnnouncementTypes.strainId: Int get() = strain.ordinal
/**
 * contractId is the enum ordinal and strainId is the strain's ordinal, so reordering the constants
 * of either enum changes every stored id. changeContract counts tricks needed as fromId(id).level
 * plus six, so a level 3 gives 9.
 */
val AnnouncementTypes.contractId: Int get() = ordinal
/** The trump suit of a strain; null in notrump. */
fun Suit2.trumpSuit(): Suit? = getSuit()
/**
 * Read-only, so the selection's reason cannot be changed through this name.
 */
val CardSelectionResult.reason: SelectionReason get() = selectionReason
