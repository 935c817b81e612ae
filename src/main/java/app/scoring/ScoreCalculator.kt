package app.scoring

import app.bridge.bidding.DoubleState
import app.bridge.bidding.Suit2

/**
 * Duplicate and rubber bridge scores of one contract: trick points below the line, overtricks and
 * undertricks above it. A takeout double left in scores as a penalty double.
 */
object ScoreCalculator {

    private fun factor(doubled: DoubleState): Int = when (doubled) {
        DoubleState.DS_PENALTY_DOUBLED, DoubleState.DS_TAKEOUT_DOUBLED -> 2
        DoubleState.DS_REDOUBLED -> 4
        else -> 1
    }

    /** Points of one trick over book: 20 in the minors, 30 in the majors and in notrumps. */
    private fun trickValue(strain: Suit2): Int = if (strain.isMinor()) 20 else 30

    /** Trick points of a made contract, e.g. 4H = 120, 3NT = 100, 2S doubled = 120. */
    @JvmStatic
    fun computeScore(strain: Suit2, level: Int, doubled: DoubleState): Int {
        if (level <= 0) return 0
        val base = level * trickValue(strain) + if (strain == Suit2.BS_NOTRUMPS) 10 else 0
        return base * factor(doubled)
    }

    /** Overtrick points: trick value undoubled, 100 (200 vulnerable) doubled, twice that redoubled. */
    @JvmStatic
    fun computeBonus(overtricks: Int, doubled: DoubleState, strain: Suit2, vulnerable: Boolean): Int {
        if (overtricks <= 0) return 0
        val f = factor(doubled)
        if (f == 1) return overtricks * trickValue(strain)
        return overtricks * (if (vulnerable) 100 else 50) * f
    }

    /**
     * Undertrick penalty: 50 (100 vulnerable) a trick undoubled; doubled non-vulnerable 100, 200,
     * 200 and 300 for each further trick, doubled vulnerable 200 then 300 each; redoubled twice
     * the doubled penalty.
     */
    @JvmStatic
    fun computeTally(undertricks: Int, vulnerable: Boolean, doubled: DoubleState): Int {
        if (undertricks <= 0) return 0
        val f = factor(doubled)
        if (f == 1) return undertricks * if (vulnerable) 100 else 50
        var penalty = 0
        for (trick in 1..undertricks) {
            penalty += when {
                vulnerable -> if (trick == 1) 200 else 300
                trick == 1 -> 100
                trick <= 3 -> 200
                else -> 300
            }
        }
        return penalty * f / 2
    }
}
