/*
 * Each function hands its view array, which may hold null entries, straight to one BidRules setter
 * and returns that setter's result.
 */
package util

import android.view.View
import android.widget.TextView
import app.bridge.bidding.BidRules

/** The screen scaling of BidRules under the play info screen's names. */
object BootstrapHelper {
    fun styleTables(tables: Array<out View?>) = BidRules.setTableLayouts(tables)

    /**
     * Only this one takes a second argument; withSize is forwarded as is, so its effect is decided
     * inside BidRules.setLayoutsVisibility.
     */
    fun styleLayouts(layouts: Array<out View?>, withSize: Boolean) = BidRules.setLayoutsVisibility(layouts, withSize)

    fun styleButtons(buttons: Array<out TextView?>) = BidRules.setButtons(buttons)

    fun styleSimTexts(views: Array<out TextView?>) = BidRules.setTextViews(views)

    fun styleTexts(views: Array<out TextView?>) = BidRules.setTextViewsMode(views)
}
