package cards

import app.auction.PlayerView
import app.bridge.bidding.Seat
import play.DealHands

/** Which auction, view and version the player views of a replayed play belong to. */
class PlaySettings(val auctionId: Int, val viewNumber: Int, val version: Int)

object PlayerCards {
    /** The views of [seat] at the start of play: its own hand and, all hands being known, the other three. */
    @JvmStatic
    fun forSeat(seat: Seat, settings: PlaySettings, hands: DealHands): List<Any> {
        val view = PlayerView(1, settings.auctionId, 0, seat.code, settings.viewNumber, settings.version, "-", true,
            ArrayList(hands.hand(seat)), -1, ArrayList<Int>(),
            ArrayList(hands.hand(seat.partner())), -1, ArrayList<Int>(),
            ArrayList(hands.hand(seat.next())), -1, ArrayList<Int>(),
            ArrayList(hands.hand(seat.previous())), -1, ArrayList<Int>(),
            VOID_SUITS_UNKNOWN)
        return arrayListOf(view)
    }

    /** Mask bits of the three void-suit texts ("-": none known). */
    private const val VOID_SUITS_UNKNOWN = 0x700000
}
