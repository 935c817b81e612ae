package engine

import app.bridge.bidding.Card
import app.bridge.bidding.SelectionReason

/**
 * The computer's card play. Cards are the 52 Card constants; a suit is its letter (Card.suitCode)
 * and the trump suit is null in notrumps. The play follows the usual rules of thumb: lead the top
 * of a sequence or the fourth best of the longest suit, second hand low, third hand high (the
 * cheapest card that wins), last hand wins as cheaply as it can, a partner's winning card is left
 * alone, ruff when void and the trick is the opponents', otherwise discard from the longest side
 * suit.
 */
object CardPlay {

    /** The cards of the hand that may be played: those of the suit led, or any card when void. */
    @JvmStatic
    fun legalCards(hand: List<Card>, led: Card?): List<Card> {
        if (led == null) return hand
        val follow = hand.filter { it.suitCode == led.suitCode }
        return if (follow.isEmpty()) hand else follow
    }

    @JvmStatic
    fun isLegal(hand: List<Card>, led: Card?, card: Card): Boolean = hand.contains(card) && legalCards(hand, led).contains(card)

    /** Whether a beats b in a trick whose suit led is ledCode. */
    private fun beats(a: Card, b: Card, ledCode: String, trumpCode: String?): Boolean = when {
        a.suitCode == b.suitCode -> a.rank > b.rank
        a.suitCode == trumpCode -> true
        b.suitCode == trumpCode -> false
        else -> a.suitCode == ledCode
    }

    /** Index in played of the card now winning the trick (the first card is the one led). */
    @JvmStatic
    fun winningIndex(played: List<Card>, trumpCode: String?): Int {
        var best = 0
        for (i in 1 until played.size) {
            if (beats(played[i], played[best], played[0].suitCode, trumpCode)) best = i
        }
        return best
    }

    /** Chooses a card of hand for a trick holding played (in order of play, empty on lead). */
    @JvmStatic
    fun pickCard(hand: List<Card>, played: List<Card>, trumpCode: String?, openingLead: Boolean): Pair<Card, SelectionReason>? {
        if (hand.isEmpty()) return null
        if (played.isEmpty()) {
            return Pair(leadCard(hand, trumpCode),
                if (openingLead) SelectionReason.CSR_OPENING_LEAD else SelectionReason.CSR_NEXT_CARD)
        }
        val led = played[0]
        val legal = legalCards(hand, led)
        val winner = played[winningIndex(played, trumpCode)]
        // The partner played two cards before this seat: the lead with two played, the second card with three.
        val partnerWinning = played.size >= 2 && winningIndex(played, trumpCode) == played.size - 2
        val last = played.size == 3
        val winners = legal.filter { beats(it, winner, led.suitCode, trumpCode) }.sortedBy { it.rank }
        if (legal[0].suitCode == led.suitCode) {
            if (partnerWinning || winners.isEmpty() || played.size == 1 && !last) {
                return Pair(lowest(legal), SelectionReason.CSR_FOLLOW_LOW)
            }
            return Pair(winners[0], SelectionReason.CSR_FOLLOW_WINNER)
        }
        // Void in the suit led.
        if (!partnerWinning && winners.isNotEmpty()) {
            return Pair(winners[0], SelectionReason.CSR_RUFFING)
        }
        return Pair(discard(legal, trumpCode), SelectionReason.CSR_DISCARDING)
    }

    private fun lowest(cards: List<Card>): Card = cards.minByOrNull { it.rank }!!

    private fun suits(cards: List<Card>): Map<String, List<Card>> =
        cards.groupBy { it.suitCode }.mapValues { entry -> entry.value.sortedByDescending { it.rank } }

    /** The longest side suit (trumps only when nothing else is left); ties go to the higher top card. */
    private fun longestSuit(cards: List<Card>, trumpCode: String?): List<Card> {
        val bySuit = suits(cards)
        val side = bySuit.filterKeys { it != trumpCode }.values.ifEmpty { bySuit.values }
        return side.maxWith(compareBy<List<Card>>({ it.size }, { it[0].rank }))
    }

    private fun leadCard(hand: List<Card>, trumpCode: String?): Card {
        val suit = longestSuit(hand, trumpCode)
        // Top of a sequence headed by the ten or better, e.g. K from KQ5 or J from JT98.
        if (suit.size >= 2 && suit[0].rank >= 9 && suit[0].rank - suit[1].rank == 1) return suit[0]
        return if (suit.size >= 4) suit[3] else suit.last()
    }

    private fun discard(cards: List<Card>, trumpCode: String?): Card = longestSuit(cards, trumpCode).last()
}
