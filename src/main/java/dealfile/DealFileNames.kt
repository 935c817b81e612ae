package dealfile

import android.content.Context
import android.net.Uri
import app.bridge.bidding.GameType
import app.games.io.GameStateHelper
import app.games.io.ParseType

// The play save/load screen's names for its file reader and exporter.

typealias PlayType = ParseType

/** Reads a PBN file and writes the deal, auction and play of a deal as a PBN game. */
class PlayFileIo {
    private val helper = GameStateHelper(0)

    fun readStreamFromUri(context: Context, uri: Uri?): ArrayList<String?>? = helper.readStreamFromUri(context, uri!!)

    fun exportGame(uri: Uri?, context: Context?, dealId: Int, gameType: GameType) =
        GameStateHelper.exportGameTypeThree(uri!!, context!!, dealId, gameType)
}

val gameStateHelper = PlayFileIo()
