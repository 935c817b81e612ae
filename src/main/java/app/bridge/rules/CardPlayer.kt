package app.bridge.rules

import app.delay.CardSelectionResult
import app.navigation2.PlayDataPack
import jalberix.PlayEngine

/** Plays a chosen card at one table, if the rules allow it. */
object CardPlayer {
    /**
     * The play engine checks that the card follows suit when it must, puts it in the table's
     * trick and moves the turn on; the table's play state is then stored (the play menu reloads
     * it); the result tells whether it was played.
     */
    @JvmStatic
    fun play(pack: PlayDataPack, selection: CardSelectionResult, table: Int): Boolean =
        PlayEngine.applyPlay(pack.controller, selection, table).also { if (it) pack.controller.selectQueue(table).isLoaded() }
}
