package common

import android.view.View
import android.widget.TextView
import app.bridge.bidding.BidRules

/** The screen styling of BidRules under the names the simulations screen uses. */
object ViewStyler {
    fun setBackground(layouts: Array<out View>, darkTheme: Boolean) = BidRules.styleLayouts(layouts, darkTheme)

    fun setCloseButtonConstraint(list: View) = BidRules.setupRecycler(list)

    fun styleButtons(buttons: Array<out TextView>) = BidRules.styleButtons(buttons)

    fun setRoundButtonBackground(views: Array<out TextView>) = BidRules.styleTextViews(views)
}
