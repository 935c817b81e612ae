package util

import bidding.ContractOutcome
import bidding.ScoreFormatter

/** The contract result text of the play info screen (see ScoreFormatter). */
object ContractText {
    fun format(outcome: ContractOutcome, tricksPlayed: Int): String = ScoreFormatter.contractResult(outcome, tricksPlayed)
}
