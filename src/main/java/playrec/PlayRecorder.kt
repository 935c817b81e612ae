package playrec

import app.auction.PlayerView
import app.auction.Trick
import app.auction.TrickPlayerView
import app.bridge.bidding.AnnouncementTypes
import app.bridge.bidding.Card
import app.bridge.bidding.Seat
import app.bridge.bidding.SelectionReason
import app.bridge.sync.PlayStateBuilder
import play.DealHands

/**
 * Records the cards of a replayed play: the tricks, the players' views, the play state, and after each card the
 * players' views as the play keeps them by trick and card (TrickPlayPresenter.buildTrickPlayerViews).
 */
object PlayRecorder {
    /** Mask of Trick's short constructor: the second to fourth cards, the winner and their names start as "-" / -1. */
    private const val NEW_TRICK = 128 or 256 or 512 or 1024 or 4096 or 8192 or 16384 or 65536 or 131072 or 262144

    /**
     * Records [card] played by [seat] at [position] (0 leads) of trick [trickNumber], [leadCard]
     * being the card led. After the fourth card the trick's winner (highest trump of [contract],
     * a contract code, else highest card of the suit led) is stored and counted for its side.
     */
    @JvmStatic
    fun recordCard(auctionId: Int, trickNumber: Int, position: Int, hands: DealHands, playData: PlayStateBuilder,
                   contract: String, card: Card, leadCard: Card, seat: Seat, reason: SelectionReason) {
        @Suppress("UNCHECKED_CAST")
        val tricks = playData.bids as MutableList<Any>
        val state = playData.playState
        if (position == 0) {
            tricks.add(Trick(1, auctionId, 0, trickNumber, 0, seat.code, card.code, card.ordinal, card.code, reason.ordinal, 0, NEW_TRICK))
        }
        val trick = tricks[tricks.size - 1] as Trick
        when (position) {
            1 -> { trick.cardSecond = card.code; trick.cardSecondInt = card.ordinal; trick.cardSecondName = card.code; trick.cardSecondReason = reason.ordinal }
            2 -> { trick.cardThird = card.code; trick.cardThirdInt = card.ordinal; trick.cardThirdName = card.code; trick.cardThirdReason = reason.ordinal }
            3 -> { trick.cardFourth = card.code; trick.cardFourthInt = card.ordinal; trick.cardFourthName = card.code; trick.cardFourthReason = reason.ordinal }
        }
        for (views in playData.trickLists) {
            for (view in views ?: continue) markPlayed(view as PlayerView, seat, card.ordinal)
        }
        state.trickNumber = trickNumber
        state.cardNumber = position + 1
        if (position < 3) {
            state.nextPlayer = seat.next().code
            recordViews(playData, trickNumber, position + 1)
            return
        }
        val cards = intArrayOf(trick.cardLedInt, trick.cardSecondInt, trick.cardThirdInt, trick.cardFourthInt)
        val trump = AnnouncementTypes.fromCode(contract).suitCode
        var winner = 0
        for (i in 1 until 4) {
            if (beats(Card.fromIndex(cards[i]), Card.fromIndex(cards[winner]), leadCard.suitCode, trump)) winner = i
        }
        var winnerSeat = Seat.fromCode(trick.ledBy)
        repeat(winner) { winnerSeat = winnerSeat.next() }
        trick.wonBy = winnerSeat.code
        trick.trickPositionWinning = winner
        if (winnerSeat.isNorthSouth()) state.nsTricks++ else state.ewTricks++
        state.ledBy = winnerSeat.code
        state.nextPlayer = winnerSeat.code
        state.cardNumber = 0
        recordViews(playData, Math.min(13, trickNumber + 1), 0)
    }

    /**
     * Each active player's view after the card, kept for trick [trickNumber] at card [cardInTrick]: a won trick's for
     * the next trick at card 0, the 13th's for trick 13 at card 0 in place of the views it started with.
     */
    @Suppress("UNCHECKED_CAST")
    private fun recordViews(playData: PlayStateBuilder, trickNumber: Int, cardInTrick: Int) {
        val kept = playData.lessonEntries as MutableList<Any>
        kept.removeAll { (it as TrickPlayerView).trickNumber == trickNumber && it.cardNumber == cardInTrick }
        for (views in playData.trickLists) {
            for (view in views ?: continue) {
                val v = view as PlayerView
                if (!v.distributed) continue
                kept.add(TrickPlayerView(v.playStateId, v.auctionId, v.playId, trickNumber, cardInTrick, v.player, v.viewNumber,
                    v.version, v.position, v.distributed, ArrayList(v.cardsInHand), v.cardInPlay, ArrayList(v.cardsPlayed),
                    ArrayList(v.partnerCardsInHand), v.partnerCardInPlay, ArrayList(v.partnerCardsPlayed), ArrayList(v.lhoCardsInHand),
                    v.lhoCardInPlay, ArrayList(v.lhoCardsPlayed), ArrayList(v.rhoCardsInHand), v.rhoCardInPlay, ArrayList(v.rhoCardsPlayed),
                    v.partnerVoidSuits, v.lhoVoidSuits, v.rhoVoidSuits))
            }
        }
    }

    /** True when [card] beats [best]: a trump over a non-trump, else the higher card of the same suit. */
    private fun beats(card: Card, best: Card, led: String, trump: String): Boolean {
        if (card.suitCode == best.suitCode) return card.ordinal % 13 > best.ordinal % 13
        return card.suitCode == trump || (best.suitCode != trump && best.suitCode != led && card.suitCode == led)
    }

    /** Moves the card from the hand to the played cards of [seat] as [view]'s player sees it. */
    @Suppress("UNCHECKED_CAST")
    private fun markPlayed(view: PlayerView, seat: Seat, card: Int) {
        val viewer = Seat.fromCode(view.player)
        val (hand, played) = when (seat) {
            viewer -> view.cardsInHand to view.cardsPlayed
            viewer.partner() -> view.partnerCardsInHand to view.partnerCardsPlayed
            viewer.next() -> view.lhoCardsInHand to view.lhoCardsPlayed
            else -> view.rhoCardsInHand to view.rhoCardsPlayed
        }
        if ((hand as MutableList<Any>).remove(Integer.valueOf(card))) (played as MutableList<Any>).add(card)
    }
}
