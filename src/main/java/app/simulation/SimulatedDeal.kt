package app.simulation

import app.auction.DealState
import app.auction.PerceivedPoints
import app.auction.PlayState
import app.bridge.bidding.Card
import app.bridge.bidding.Seat
import app.bridge.sync.GameController
import app.bridge.sync.TrickPlayPresenter

/**
 * The hands of a simulated deal, as declarer sees the deal: declarer's and dummy's hands are
 * those of the deal played, the defenders' 26 cards are shared out at random, keeping only a
 * share in which each defender's high-card points lie in the range declarer perceives from the
 * auction (the latest perceived points declarer holds for that seat).
 */
object SimulatedDeal {
    /** Random shares tried before the last one is kept even if it misses a range. */
    private const val TRIES = 2000

    /** The sorted card ordinals seat gets in the simulated deal of pack. */
    fun handFor(seat: Seat, pack: TrickPlayPresenter): List<Int> {
        val controller = GameController.instance
        val deal = controller?.reports?.getValue()
        val code = (pack.getValue() as PlayState?)?.declarer
        if (deal == null || code == null || code == "-") {
            return free(pack, emptySet()).shuffled().take(13).sorted()
        }
        val declarer = Seat.fromCode(code)
        if (seat == declarer || seat == declarer.partner()) {
            return deal.getHand(seat).sorted()
        }
        val known = deal.getHand(declarer).toSet() + deal.getHand(declarer.partner()).toSet()
        val free = free(pack, known)
        // The other defender has been dealt already: the rest is this seat's.
        if (free.size <= 13) {
            return free.sorted()
        }
        val points = controller.primaryDao.perceivedPoints ?: emptyList<PerceivedPoints>()
        val range = pointRange(points, declarer, seat)
        val partnerRange = pointRange(points, declarer, seat.partner())
        var hand = emptyList<Int>()
        for (attempt in 0 until TRIES) {
            val shuffled = free.shuffled()
            hand = shuffled.take(13)
            if (hcp(hand) in range && hcp(shuffled.drop(13)) in partnerRange) {
                break
            }
        }
        return hand.sorted()
    }

    /** The cards neither known nor already held by a seat dealt in pack. */
    private fun free(pack: TrickPlayPresenter, known: Set<Int>): List<Int> {
        val dealt = HashSet<Any?>(known)
        for (views in pack.playerViewArray) {
            views?.filter { it.distributed }?.forEach { dealt.addAll(it.cardsInHand) }
        }
        return (0 until 52).filter { !dealt.contains(it) }
    }

    private fun hcp(cards: List<Int>): Int = cards.sumOf { Card.fromOrdinal(it).points }

    /** Declarer's latest view of seat's high-card points; any count when the auction told nothing. */
    private fun pointRange(points: List<PerceivedPoints>, declarer: Seat, seat: Seat): IntRange {
        val latest = points.filter { it.player == declarer.code && it.perceivedPlayer == seat.code }
            .maxByOrNull { it.bidNumber } ?: return 0..40
        val max = if (latest.maxPoints >= latest.minPoints && latest.maxPoints > 0) latest.maxPoints else 40
        return latest.minPoints..max
    }
}
