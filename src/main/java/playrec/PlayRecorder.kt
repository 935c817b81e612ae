package playrec

import app.auction.PlayerView
import app.auction.Trick
import app.auction.TrickPlayerView
import app.bridge.bidding.AnnouncementTypes
import app.bridge.bidding.Card
import app.bridge.bidding.Seat
import app.bridge.bidding.SelectionReason
import app.bridge.sync.PlayStateBuilder
import app.bridge.sync.changeDummyStatus
import app.delay.CardSelectionResult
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
     * being the card led: the trick's setters place it and keep the winning card (the fourth
     * settles the winner, for the trumps of [contract], a contract code), each player view marks
     * it played, dummy goes down after the opening lead, and the winner's side counts the trick.
     */
    @JvmStatic
    fun recordCard(auctionId: Int, trickNumber: Int, position: Int, hands: DealHands, playData: PlayStateBuilder,
                   contract: String, card: Card, leadCard: Card, seat: Seat, reason: SelectionReason) {
        @Suppress("UNCHECKED_CAST")
        val tricks = playData.bids as MutableList<Any>
        val state = playData.playState
        val trumps = AnnouncementTypes.fromCode(contract).strain?.getSuit()
        val selection = CardSelectionResult(card, reason)
        if (position == 0) {
            tricks.add(Trick(1, auctionId, 0, trickNumber, 0, seat.code, card.code, card.ordinal, card.code, reason.ordinal, 0, NEW_TRICK))
        }
        val trick = tricks[tricks.size - 1] as Trick
        when (position) {
            0 -> trick.setCardLed(selection)
            1 -> trick.setCardSecond(selection, trumps)
            2 -> trick.setCardThird(selection, trumps)
            3 -> trick.setCardFourth(selection, trumps)
        }
        for (views in playData.trickLists) {
            for (view in views ?: continue) (view as PlayerView).markCardPlayed(card.ordinal, trickNumber, seat)
        }
        state.trickNumber = trickNumber
        state.cardNumber = position + 1
        // Dummy goes down after the opening lead, as in the play (playCard).
        if (trickNumber == 1 && position == 0) state.changeDummyStatus("DS_DUMMY_DOWN")
        if (position < 3) {
            state.nextPlayer = seat.next().code
            recordViews(playData, trickNumber, position + 1)
            return
        }
        val winnerSeat = trick.getWonContract()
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
}
