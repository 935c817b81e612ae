package app.simulation

import app.auction.DealState
import app.auction.PerceivedDistributions
import app.auction.PerceivedPoints
import app.auction.PlayState
import app.bridge.bidding.Card
import app.bridge.bidding.Seat
import app.bridge.sync.GameController
import app.bridge.sync.TrickPlayPresenter
import app.auction.Trick
import app.delay.CardSelectionResult
import jalberix.hands
import jalberix.isActive
import jalberix.markPlayed
import jalberix.recordPlay
import jalberix.removePlayed
import model.SimulationType

/**
 * The hands of a simulated deal, as declarer sees the deal: declarer's and dummy's hands are
 * those of the deal played, the defenders' 26 cards are shared out at random (each keeping the cards it
 * has played in the tricks so far), keeping only a
 * share in which each defender's high-card points and suit lengths lie in the ranges declarer perceives from the
 * auction (the latest perceived points and distributions declarer holds for that seat).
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
        // The cards a defender has played in the deal's tricks so far stay with that defender.
        val played = playedBy(controller.primaryQueue.trickList)
        val own = played.filterValues { it == seat }.keys.toList()
        val partnerPlayed = played.filterValues { it == seat.partner() }.keys.toList()
        val free = free(pack, known + played.keys)
        // The other defender has been dealt already: the rest is this seat's.
        if (free.size + own.size <= 13) {
            return (free + own).sorted()
        }
        val points = controller.primaryDao.perceivedPoints ?: emptyList<PerceivedPoints>()
        val range = pointRange(points, declarer, seat)
        val partnerRange = pointRange(points, declarer, seat.partner())
        val shapes = controller.primaryDao.perceivedDistributions ?: emptyList<PerceivedDistributions>()
        var hand = emptyList<Int>()
        for (attempt in 0 until TRIES) {
            val shuffled = free.shuffled()
            hand = own + shuffled.take(13 - own.size)
            val rest = shuffled.drop(13 - own.size) + partnerPlayed
            if (hcp(hand) in range && hcp(rest) in partnerRange && fits(shapes, declarer, seat, hand) && fits(shapes, declarer, seat.partner(), rest)) {
                break
            }
        }
        return hand.sorted()
    }

    /**
     * Each seat's view of a simulated deal holds the other three hands too (as TrickPlayPresenter.loadPlayerViews
     * does for the deal played): the seat's new view takes the hands dealt before it, and their views take its hand.
     */
    fun shareHand(view: app.auction.PlayerView, seat: Seat, pack: TrickPlayPresenter) {
        for (other in Seat.values()) {
            val dealt = pack.playerViewArray[other.ordinal]?.firstOrNull { it.distributed } ?: continue
            when (other) {
                seat.partner() -> { view.partnerCardsInHand = ArrayList(dealt.cardsInHand); dealt.partnerCardsInHand = ArrayList(view.cardsInHand) }
                seat.lho() -> { view.lhoCardsInHand = ArrayList(dealt.cardsInHand); dealt.rhoCardsInHand = ArrayList(view.cardsInHand) }
                seat.rho() -> { view.rhoCardsInHand = ArrayList(dealt.cardsInHand); dealt.lhoCardsInHand = ArrayList(view.cardsInHand) }
                else -> {}
            }
        }
        val dealt = Seat.values().map { if (it == seat) view else pack.playerViewArray[it.ordinal]?.firstOrNull { v -> v.distributed } }
        if (dealt.all { it != null }) {
            // The whole deal is now known to every view, so each seat's perceived suit lengths are the simulated ones
            // (the auction's estimates need not fit the random hands; the play's perception updates expect them to).
            for (row in pack.trickPerceivedDistributions) {
                val hand = dealt[Seat.fromCode(row.perceivedPlayer).ordinal]!!.cardsInHand
                row.length = hand.count { Card.fromOrdinal((it as Number).toInt()).suitCode == row.suit }
            }
        }
    }

    /**
     * In a simulated run (full or test simulation) the card chosen for seat leaves its hand and goes in play on every
     * active view of pack, as simulateDeal does itself for the opening lead.
     */
    fun played(selection: CardSelectionResult, seat: Seat, simulationType: Any?, pack: Any?, trick: Trick?): CardSelectionResult {
        val card = selection.card
        if (card != null && pack is TrickPlayPresenter && trick != null &&
            (simulationType == SimulationType.SRT_FULL_SIM || simulationType == SimulationType.SRT_TEST_SIM)) {
            pack.removePlayed(card, seat)
            pack.markPlayed(card, seat)
            for (hands in pack.hands) {
                hands.filter { it.isActive }.forEach { it.recordPlay(card.ordinal, trick.trickNumber, seat) }
            }
        }
        return selection
    }

    /** The cards neither known nor already held by a seat dealt in pack. */
    private fun free(pack: TrickPlayPresenter, known: Set<Int>): List<Int> {
        val dealt = HashSet<Any?>(known)
        for (views in pack.playerViewArray) {
            views?.filter { it.distributed }?.forEach { dealt.addAll(it.cardsInHand) }
        }
        return (0 until 52).filter { !dealt.contains(it) }
    }

    /** The seat that played each card of tricks. */
    private fun playedBy(tricks: List<Trick>): Map<Int, Seat> {
        val played = HashMap<Int, Seat>()
        for (trick in tricks.filter { it.ledBy != "-" }) {
            val leader = Seat.fromCode(trick.ledBy)
            listOf(trick.cardLedInt to leader, trick.cardSecondInt to leader.next(), trick.cardThirdInt to leader.partner(),
                trick.cardFourthInt to leader.previous()).filter { it.first >= 0 }.forEach { played[it.first] = it.second }
        }
        return played
    }

    /** Whether each suit's length in cards lies in declarer's latest view of seat's length in that suit. */
    private fun fits(shapes: List<PerceivedDistributions>, declarer: Seat, seat: Seat, cards: List<Int>): Boolean {
        val rows = shapes.filter { it.player == declarer.code && it.perceivedPlayer == seat.code }
        val latest = rows.maxOfOrNull { it.bidNumber } ?: return true
        return rows.filter { it.bidNumber == latest }.all { row -> cards.count { Card.fromOrdinal(it).suitCode == row.suit } in row.minLength..row.maxLength }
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
