package app.games.io

import app.bridge.ImportResult


/**
 * What a save/load screen reads from a PBN game: the deal, the deal and its auction, or the deal,
 * auction and play. [failCodes] are the PbnLessonIo.populateLessonViews stage codes that make the
 * game unusable for that screen (7 deal, 2 auction, 3 play); a failure of a later stage (the
 * lesson or score a plain game does not carry) leaves the game usable.
 */
enum class ParseType(val failCodes: IntArray) {
    PT_DEAL(intArrayOf(7)),
    PT_AUCTION(intArrayOf(7, 2)),
    PT_PLAY(intArrayOf(7, 2, 3));

    /** Whether a game populated with [result] can be loaded by this screen. */
    fun accepts(result: ImportResult): Boolean = result.isOk() || result.code !in failCodes
}

/** The parse type under the names the auction and play screens use. */
typealias MatchScoreBinding = ParseType

/** The outcome of reading or rebuilding the games of a file. */
typealias DealResult = ImportResult

fun ImportResult.isValid(): Boolean = isSuccess()
