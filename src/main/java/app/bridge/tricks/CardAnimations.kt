package app.bridge.tricks

import android.view.View
import android.widget.ImageView
import app.navigation2.PlayBaseFragment
import com.quamelio.bridgetutor.CardImageView
import com.quamelio.bridgetutor.deal.HandSpreadingLayout
import com.quamelio.bridgetutor.play.CardPlayLayout

/** Moves card images between a hand and the table spot in front of it. */
object CardAnimations {
    /** A card can be played from a hand that is still shown by an attached fragment. */
    @JvmStatic
    fun canPlay(cardView: CardImageView, fragment: PlayBaseFragment): Boolean =
        fragment.isAdded && cardView.visibility == View.VISIBLE

    /** The card's face goes to the table spot (its first child) and the card leaves the hand. */
    @JvmStatic
    fun placeCard(playLayout: CardPlayLayout, cardView: CardImageView) {
        cardView.flipImage()
        (playLayout.getChildAt(0) as ImageView).setImageDrawable(cardView.drawable)
        playLayout.setOriginalImageView(cardView)
        playLayout.showsDefaultImage = false
        cardView.visibility = View.INVISIBLE
    }

    /** The table spot in front of the hand shows its default image again. */
    @JvmStatic
    fun clearPlayed(layout: HandSpreadingLayout) {
        val playLayout = layout.linkedCardPlayLayout
        (playLayout.getChildAt(0) as ImageView).setImageDrawable(playLayout.defaultDrawable)
        playLayout.showsDefaultImage = true
    }
}
