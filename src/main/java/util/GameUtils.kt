package util

import android.content.Context
import app.auction.PlayState
import app.bridge.ui.DealSettingsProvider
import app.db.cursor.BridgeRepositories

/** Look-ups the score info screens share. */
object GameUtils {
    fun getViewModels(context: Context): BridgeRepositories? = DealSettingsProvider.getRepositories(context)

    /** The play of deal number in room (1 or 2); results holds room 1's play, then room 2's. */
    fun findResult(results: List<PlayState?>, number: Int, room: Int): PlayState? =
        results.getOrNull(room - 1)?.takeIf { it.dealNumber == number }
}
