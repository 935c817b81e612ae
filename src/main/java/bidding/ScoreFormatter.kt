package bidding

import app.auction.PlayState

/** The result texts of the score info screens. */
object ScoreFormatter {
    /**
     * The result of a played contract once all 13 tricks are in: "=" made exactly, "+n" overtricks,
     * "-n" down; while play goes on, the tricks played so far.
     */
    fun contractResult(play: PlayState, tricksPlayed: Int): String = when {
        tricksPlayed < 13 -> tricksPlayed.toString()
        play.contractDiff == 0 && play.contractMade -> "="
        play.contractDiff > 0 -> "+" + play.contractDiff
        else -> play.contractDiff.toString()
    }
}
