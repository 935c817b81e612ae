package rules

import app.auction.PlayState
import app.auction.PlayerView
import app.auction.Trick
import app.bridge.bidding.Card
import app.bridge.bidding.Seat
import app.delay.CardSelectionResult

/** Starting a trick and recording a played card on the play state and every player's view. */
object TrickRules {

    /**
     * Adds the next trick, led by leader, to tricks and returns it. A selection carrying a card
     * sets that card as the lead; otherwise the lead slot stays empty (-1).
     */
    @JvmStatic
    fun startTrick(state: PlayState, leader: Seat, tricks: MutableList<Trick>, lead: CardSelectionResult,
                   version: Int): Trick {
        val trick = Trick(state.psid, state.auctionId, state.playId, tricks.size + 1, maxOf(version, 0),
            leader.code, "-", -1, "-", 0, 0, 0x7F_FF80)
        trick.setLedBy(leader.code)
        lead.card?.let { trick.setCardLed(lead) }
        tricks.add(trick)
        state.trickNumber = trick.trickNumber
        state.setLedBy(leader.code)
        state.setNextPlayer(leader.code)
        state.cardNumber = 0
        return trick
    }

    /** Records card as played by seat, in this trick, on every active view of the four hands. */
    @JvmStatic
    fun applyCard(seat: Seat, card: Card, state: PlayState, hands: Iterable<MutableList<PlayerView>?>, trickNumber: Int) {
        for (views in hands) {
            views?.filter { it.distributed }?.forEach { it.markCardPlayed(card.ordinal, trickNumber, seat) }
        }
    }
}
