package common

import android.view.View
import android.widget.TextView
import app.bridge.bidding.BidRules

/** The screen scaling of BidRules under the names the score info screen uses. */
object TableLayoutZoom {
    fun adjustTables(tables: Array<out View>) = BidRules.scaleTableLayouts(tables)

    fun adjustLayouts(layouts: Array<out View>, withSize: Boolean) = BidRules.scaleLayouts(layouts, withSize)

    fun adjustButtons(buttons: Array<out TextView>) = BidRules.setButtons(buttons)

    fun adjustTitles(views: Array<out TextView>) = BidRules.styleTextViews(views)

    fun adjustTexts(views: Array<out TextView>) = BidRules.styleTextViews(views)
}
