package app.bidding.viewmodel

import app.auction.PerceivedDistributions
import app.auction.PerceivedPoints
import app.auction.PlayState
import app.auction.PlayerView
import app.auction.Trick
import app.auction.TrickPerceivedDistributions
import app.auction.TrickPerceivedPoints
import app.bridge.bidding.Card
import app.bridge.bidding.Position
import app.bridge.bidding.Seat
import app.bridge.bidding.Suit
import app.bridge.bidding.Suit2
import app.bridge.dao.PlayStateDao
import app.bridge.dao.PlayerViewDao
import app.bridge.dao.TrickPerceivedDistributionDao
import app.bridge.dao.TrickPointsDaoImpl
import app.bridge.sync.AuctionManager
import app.bridge.sync.DealRepository
import app.bridge.sync.DealRepository2
import app.bridge.sync.DealerDaoRef
import app.bridge.sync.LessonRepository
import app.bridge.sync.TrickPlayPresenter
import app.bridge.sync.TrickRepository
import app.delay.SuitWinnersAndLosers
import app.delay.TeamAnalysis
import app.delay.TeamWinnersAndLosers
import com.quamelio.bridgetutor.CardImageView
import com.quamelio.bridgetutor.play.CardPlayLayout
import playview.PlayViewHelper

// The tutor play view model's names for the play presenter's work, and the few pieces it needs
// that the presenter does not have.

/** The seat to play next at the table. */
fun TrickPlayPresenter.currentSeat(): Seat = getNextPlayerSeat()

/** The user plays the next card (PlayState.userToPlay). */
fun TrickPlayPresenter.canLead(checkNext: Boolean): Boolean = partnerHandShown(checkNext)

/** The user plays the next card from dummy (PlayState.userToPlayDummy). */
fun TrickPlayPresenter.canFollow(checkNext: Boolean): Boolean = opponentHandsShown(checkNext)

fun TrickPlayPresenter.updateLayoutCards(layout: com.quamelio.bridgetutor.deal.HandSpreadingLayout, clickable: Boolean) =
    refreshHandLayout(layout, clickable)

/** The seat after [seat] plays next (after the contract: the declarer's left-hand opponent leads). */
fun TrickPlayPresenter.setNextPlayer(seat: Seat) = setLastPlayer(seat)

/** Next trick: the won trick is closed and the next one opened, led by its winner. */
fun TrickPlayPresenter.undoCardPlay() = resumeAfterLastWonTrick()

fun TrickPlayPresenter.loadTrickList() = loadTricks()

/** Hands and perceived records are brought back to the end of the last won trick and saved. */
fun TrickPlayPresenter.rebuildLastTrick() = rebuildFromLastWonTrick()

/** Tricks 2 to 13: the perceived distributions are carried on from the card before. */
fun TrickPlayPresenter.setTrickLead(trickNumber: Int, cardInTrick: Int) = advancePerceivedDistributions(trickNumber, cardInTrick)

/** Tricks 2 to 13: the perceived points are carried on from the card before. */
fun TrickPlayPresenter.setTrickLeadPoints(trickNumber: Int, cardInTrick: Int) = advancePerceivedPoints(trickNumber, cardInTrick)

/**
 * Before the play: each seat's view of the distributions, as the auction left it (the rows of the
 * auction's last bid), becomes the play's record at the current trick and card, and is saved.
 */
fun TrickPlayPresenter.setPerceivedDistributionsFromDeal(auction: AuctionManager) =
    setPerceivedDistributionsFromDeal(auction.perceivedDistributions)

/** The same from the auction's perceived distributions (an imported auction's: PlayIoNames.restoreFrom). */
fun TrickPlayPresenter.setPerceivedDistributionsFromDeal(perceived: List<PerceivedDistributions>) {
    val playState = currentState() as PlayState
    val rows = ArrayList<TrickPerceivedDistributions>()
    for (row in perceived) {
        rows.add(TrickPerceivedDistributions(
            playState.psid, playState.auctionId, playState.playId, playState.trickNumber, playState.cardNumber,
            row.player, row.perceivedPlayer, row.suit, playState.version, row.length, row.certaintyLevel,
            row.lengthAdded, row.maxLength, row.minLength, row.hasAce, row.hasKing, row.hasQueen, row.hasJack
        ))
    }
    // Each seat knows its own hand; the other three hold the rest of each suit and 13 cards each.
    for (seatRows in rows.groupBy { it.player }.values) {
        val own = seatRows.filter { it.perceivedPlayer == it.player }
        jalberix.fitHiddenHands(seatRows - own.toSet(), own.associate { it.suit to 13 - it.length },
            Seat.values().filter { it.code != seatRows[0].player }.associate { it.code to 13 })
    }
    trickPerceivedDistributions = rows
    syncPerceivedDistributions()
}

/** As setPerceivedDistributionsFromDeal, for the points each seat credits the others with. */
fun TrickPlayPresenter.applyPerceivedPoints(auction: AuctionManager) = applyPerceivedPoints(auction.perceivedPoints)

fun TrickPlayPresenter.applyPerceivedPoints(perceived: List<PerceivedPoints>) {
    val playState = currentState() as PlayState
    val rows = ArrayList<TrickPerceivedPoints>()
    for (row in perceived) {
        rows.add(TrickPerceivedPoints(
            playState.psid, playState.auctionId, playState.playId, playState.trickNumber, playState.cardNumber,
            row.player, row.perceivedPlayer, playState.version, row.points, row.certaintyLevel, row.sign, row.margin,
            row.pointsAdded, row.maxPoints, row.minPoints, row.losingTrickCount, row.stoppersRequired,
            row.firstRoundControls, row.secondRoundControls, row.suitAgreed
        ))
    }
    for (seatRows in rows.groupBy { it.player }.values) {
        shareOut(seatRows, 40, { it.perceivedPlayer == it.player }, { it.points }, { row, n -> row.points = n })
    }
    trickPerceivedPoints = rows
    syncPerceivedPoints()
}

/**
 * The play counts every card and honour point once: what a seat credits the other three with is
 * scaled to what they hold between them (the total less the seat's own, which it knows), as the
 * presenter's checks of the perceptions (validateTrickPerceivedPoints/Distributions) require.
 */
private fun <T> shareOut(rows: List<T>, total: Int, own: (T) -> Boolean, get: (T) -> Int, set: (T, Int) -> Unit) {
    val others = rows.filter { !own(it) }
    if (others.isEmpty()) return
    val target = total - rows.filter(own).sumOf(get)
    val estimate = others.sumOf(get)
    val shares = others.map { if (estimate > 0) get(it) * target / estimate else target / others.size }
    var left = target - shares.sum()
    for ((i, row) in others.withIndex()) {
        val extra = if (left > 0) 1 else 0
        left -= extra
        set(row, shares[i] + extra)
    }
}

/**
 * Each seat's own view of a fresh deal: its own hand and the three others still in hand, nothing
 * in play or played. The deck holds the hands South, West, North, East (DealState.getDeck).
 */
fun TrickPlayPresenter.loadPlayerViews(deck: IntArray) {
    val playState = currentState() as PlayState
    val size = deck.size / 4
    fun handOf(seat: Seat): ArrayList<Int> = ArrayList(deck.copyOfRange(seat.ordinal * size, seat.ordinal * size + size).toList())
    for (seat in Seat.values()) {
        val view = app.bridge.sync.PlayerView()
        view.playStateId = playState.psid
        view.auctionId = playState.auctionId
        view.playId = playState.playId
        view.version = playState.version
        view.player = seat.code
        view.distributed = true
        view.cardsInHand = handOf(seat)
        view.partnerCardsInHand = handOf(seat.partner())
        view.lhoCardsInHand = handOf(seat.lho())
        view.rhoCardsInHand = handOf(seat.rho())
        playerViewArray[seat.ordinal] = mutableListOf(view)
    }
}

/** Stores the four seats' views, with the trick snapshot of the current position. */
fun TrickPlayPresenter.buildAllPlayerViews() {
    buildSimplePlayerViews()
    buildTrickPlayerViews()
    if (trickPlayerViews.isNotEmpty()) {
        syncTrickPlayerViews()
    }
}

/** Whether simulation [simId] has a stored play of the deal (play_state row psid, auction 1, play id [simId], version). */
fun TrickRepository.isHighestBid(psid: Int, simId: Int, version: Int): Boolean =
    (dao as PlayStateDao).hasPlayStateAtPlay(psid, 1, simId, version)

// The perceived and view rows of a deal's working copy, dropped before the first trick so they are
// built again from the auction and the deck.

fun DealRepository2.syncDeals(dealId: Int, playId: Int): Boolean =
    deleteWorkingRows((dao as TrickPerceivedDistributionDao).database, "trick_perceived_distributions", dealId, playId)

fun LessonRepository.syncEntries(dealId: Int, playId: Int): Boolean =
    deleteWorkingRows((dao as TrickPointsDaoImpl).database, "trick_perceived_points", dealId, playId)

fun LessonRepository.fetchEntries(dealId: Int, gameId: Int, playId: Int, trickNumber: Int, cardInTrick: Int, version: Int): List<TrickPerceivedPoints> =
    loadPoints(dealId, gameId, playId, trickNumber, cardInTrick, version) as List<TrickPerceivedPoints>

fun DealRepository.syncPlayerViews(dealId: Int, gameId: Int, playId: Int, version: Int): Boolean = try {
    (dao as PlayerViewDao).database.openHelper.writableDatabase.execSQL(
        "DELETE FROM player_view WHERE play_state_id = ? AND auction_id = ? AND play_id = ? AND version = ?",
        arrayOf<Any>(dealId, gameId, playId, version)
    )
    true
} catch (e: Exception) {
    logging.ErrorLogger.log(e)
    false
}

/** The stored views of the deal's play into items; false when the read failed. */
fun DealRepository.fetchPlayerViews(dealId: Int, gameId: Int, playId: Int, version: Int): Boolean = try {
    items = DealerDaoRef(dao as PlayerViewDao).loadVersion(dealId, gameId, version).filter { it.playId == playId }.toMutableList()
    true
} catch (e: Exception) {
    logging.ErrorLogger.log(e)
    false
}

private fun deleteWorkingRows(database: androidx.room.RoomDatabase, table: String, dealId: Int, playId: Int): Boolean = try {
    database.openHelper.writableDatabase.execSQL(
        "DELETE FROM $table WHERE play_state_id = ? AND play_id = ? AND version = 0", arrayOf<Any>(dealId, playId)
    )
    true
} catch (e: Exception) {
    logging.ErrorLogger.log(e)
    false
}

/** The trick limit of a best-play search (the presenter's starting maxTrickCount). */
object Simulator {
    const val DEFAULT = 5
}

/** The claim check's analysis of the side on lead, and the played card's place on the table. */
object Mutex {
    /** The card shown on the play layout, added there if it is not yet. */
    @JvmStatic
    fun attachPlayedCard(layout: CardPlayLayout, view: CardImageView) = PlayViewHelper.addCardView(layout, view)

    /**
     * The winners and losers of [seat]'s side (the seat's hand and its partner's, as the seat's
     * [view] shows them) and of the opponents (left-hand then right-hand), suit by suit. A card is
     * a sure winner when it outranks every card the other side holds in its suit and, in a side
     * suit of a trump contract, is cashed before an opponent holding a trump is void in the suit;
     * the sure winners are the hand's entries. The other cards are losers, lost two at a time with partner's losers
     * (double losers) or alone (long losers); a long suit's length beyond the other side's turns
     * long losers into long winners, and a side suit's long losers can be ruffed. The tricks each
     * side still needs come from the contract ([level] + 6 for the declaring side) and [playState]'s
     * tricks won.
     */
    @JvmStatic
    fun analyzeTricks(seat: Seat, view: PlayerView, playState: PlayState, strain: Suit2, level: Int, tricks: List<Trick>,
                      position: Position, lead: Position): TeamAnalysis {
        val trumps = strain.getSuit()
        val hands = listOf(view.cardsInHand, view.partnerCardsInHand, view.lhoCardsInHand, view.rhoCardsInHand).map { it as List<Int> }
        val own = team(true, hands[0], hands[1], hands[2], hands[3], trumps)
        val opposition = team(false, hands[2], hands[3], hands[0], hands[1], trumps)
        val analysis = TeamAnalysis(own, opposition)
        if (playState.declarer != "-") {
            val declaringNS = Seat.fromCode(playState.declarer).isNorthSouth()
            val declarerNeeds = maxOf(0, level + 6 - if (declaringNS) playState.nsTricks else playState.ewTricks)
            val defendersNeed = maxOf(0, 8 - level - if (declaringNS) playState.ewTricks else playState.nsTricks)
            val declaring = seat.isNorthSouth() == declaringNS
            analysis.tricksRequiredByOwnTeam = if (declaring) declarerNeeds else defendersNeed
            analysis.tricksRequiredByOpponents = if (declaring) defendersNeed else declarerNeeds
        }
        return analysis
    }

    /** One side's winners and losers: hand 1 and hand 2 against the other side's two hands. */
    private fun team(ownTeam: Boolean, hand1: List<Int>, hand2: List<Int>, other1: List<Int>, other2: List<Int>, trumps: Suit?): TeamWinnersAndLosers {
        val others = other1 + other2
        val team = TeamWinnersAndLosers(ownTeam)
        fun inSuit(cards: List<Int>, suit: Suit) = cards.filter { Card.fromOrdinal(it).getSuit() == suit }.toSet()
        // In a trump contract an opponent holding a trump ruffs a side suit once void in it: the
        // side cashes that suit's winners only up to the shortest holding of such an opponent.
        fun ruffedAfter(suit: Suit) = if (trumps == null || suit == trumps) null else listOf(other1, other2)
            .filter { inSuit(it, trumps).isNotEmpty() }.minOfOrNull { inSuit(it, suit).size }
        val entries = IntArray(2)
        for (suit in Suit.values()) {
            val top = inSuit(others, suit).maxOrNull() ?: -1
            val sure = inSuit(hand1 + hand2, suit).filter { it > top }.sortedDescending().take(ruffedAfter(suit) ?: 13)
            val records = listOf(hand1, hand2).map { hand ->
                val record = SuitWinnersAndLosers(suit, suit == trumps)
                val cards = inSuit(hand, suit)
                val winners = cards.filter { it in sure }.toSet()
                record.cards = cards
                record.winnersInitial = winners
                record.nonWinnersInitial = cards - winners
                record.entries = winners
                record
            }
            records[0].updateLongLosers(records[1].nonWinnersInitial, records[1].feeders, suit == trumps)
            records[1].updateLongLosers(records[0].nonWinnersInitial, records[0].feeders, suit == trumps)
            team.putRecord(true, records[0])
            team.putRecord(false, records[1])
            entries[0] += records[0].entries.size
            entries[1] += records[1].entries.size
        }
        // Long suits: a hand's length beyond the other side's longer holding promotes its long
        // losers when it has entries (trumps always), unless the other side can ruff the suit.
        for (suit in Suit.values()) {
            val length1 = team.player1Cards[suit]!!.cards.size
            val length2 = team.player2Cards[suit]!!.cards.size
            team.updateWinners(suit, entries[0], entries[1], entries[0], entries[1], length2, length1,
                if (ruffedAfter(suit) != null) 13 else maxOf(inSuit(other1, suit).size, inSuit(other2, suit).size), suit == trumps, false)
        }
        return team
    }
}

/** The analysis of the side on lead, as the claim check reads it. */
val TeamAnalysis.table: TeamWinnersAndLosers get() = ownTeam

/** Per suit, the hand on lead's record (winners) and its partner's (losers). */
val TeamWinnersAndLosers.winners: Map<Suit, SuitWinnersAndLosers> get() = player1Cards
val TeamWinnersAndLosers.losers: Map<Suit, SuitWinnersAndLosers> get() = player2Cards

// The table's info line as the play state holds it: the trick message, with the hint card.

val PlayState.infoVisible: Int get() = if (trickMessage == "-" || trickMessage.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
val PlayState.infoTitle: String get() = hintCard
val PlayState.infoText: String get() = trickMessage
