package bidding

/** How a played contract went: made or not, and tricks over (+) or under (-) the contract. */
class ContractOutcome(val made: Boolean, val diff: Int)

/** The result texts of the score info screens. */
object ScoreFormatter {
    /**
     * The result once all 13 tricks are in: "=" made exactly, "+n" overtricks, "-n" down; while
     * play goes on, the number of tricks played so far.
     */
    fun contractResult(outcome: ContractOutcome, tricksPlayed: Int): String = when {
        tricksPlayed < 13 -> tricksPlayed.toString()
        outcome.diff == 0 && outcome.made -> "="
        outcome.diff > 0 -> "+" + outcome.diff
        else -> outcome.diff.toString()
    }
}
