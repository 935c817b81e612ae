package app.bridge.tricks

import com.quamelio.bridgetutor.CardImageView
import com.quamelio.bridgetutor.deal.HandSpreadingLayout
import com.quamelio.bridgetutor.play.CardPlayLayout

/** The lesson table panels' names for the card moves of CardAnimations. */
object HandAnimations {
    @JvmStatic
    fun playCard(playLayout: CardPlayLayout, cardView: CardImageView) = CardAnimations.placeCard(playLayout, cardView)

    @JvmStatic
    fun unsetHandLayout(layout: HandSpreadingLayout) = CardAnimations.clearPlayed(layout)
}
