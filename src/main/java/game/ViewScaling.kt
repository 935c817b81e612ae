package game

import android.view.View
import android.widget.TextView
import app.bridge.bidding.BidRules

/** The screen scaling of BidRules under the name the score base fragment uses. */
object ViewScaling {
    @JvmStatic
    fun scaleLayouts(layouts: Array<out View?>, withSize: Boolean) = BidRules.scaleLayouts(layouts, withSize)

    @JvmStatic
    fun scaleButtons(buttons: Array<out TextView?>) = BidRules.styleButtons(buttons)

    @JvmStatic
    fun scaleTextViews(views: Array<out TextView?>) = BidRules.scaleTextViews(views)
}
