package app.bridge.rules

import app.bridge.bidding.Card
import app.delay.CardSelectionResult
import app.navigation2.PlayDataPack

/** Plays a chosen card at one table, if the rules allow it. */
object CardPlayer {
    /**
     * The card must follow the suit led when the player still holds that suit. A card that may be
     * played goes through the table's presenter; the result tells whether it was played.
     */
    @JvmStatic
    fun play(pack: PlayDataPack, selection: CardSelectionResult, table: Int): Boolean {
        val card = selection.card ?: return false
        val presenter = pack.controller.selectQueue(table)
        val trick = presenter.getCurrentTrick()
        if (trick != null && trick.cardLedInt != -1 && trick.cardFourthInt == -1) {
            val led = Card.fromIndex(trick.cardLedInt)
            if (card.suitCode != led.suitCode) {
                val views = presenter.getPlayerViewCards(presenter.getNextPlayerSeat())
                val held = if (views.isEmpty()) emptyList<Any?>() else views[0].cardsInHand
                if (held.any { Card.fromIndex(it as Int).suitCode == led.suitCode }) {
                    return false
                }
            }
        }
        presenter.processCardPlay(selection)
        return true
    }
}
