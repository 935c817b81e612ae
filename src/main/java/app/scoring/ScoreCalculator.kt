package app.scoring

import app.bridge.bidding.DoubleState
import app.bridge.bidding.Suit2
import app.games.io.GameStateHelper

/** The trick points of a contract, as the bidding engine names them (GameStateHelper.computeScore). */
object ScoreCalculator {
    @JvmStatic
    fun computeScore(strain: Suit2, level: Int, doubled: DoubleState): Int = GameStateHelper.computeScore(strain, level, doubled)
}
