package app.bridge.bidding

import android.view.View
import android.widget.TextView

/* The screen scaling of BidRules under the names the score info score tab uses. */

object DisplayScale {
    /** The screen's scale factor. */
    val scale: Float get() = BoardDisplayConfig.defaultScale
}

fun resizeTables(tables: Array<out View?>) = BidRules.setTableLayouts(tables)

fun resizeLayouts(layouts: Array<out View?>, withSize: Boolean) = BidRules.setLayoutsVisibility(layouts, withSize)

fun resizeTextViews(views: Array<out TextView?>) = BidRules.setTextViews(views)

fun resizeHeaderTextViews(views: Array<out TextView?>) = BidRules.setTextViewsMode(views)

fun resizeButtons(buttons: Array<out TextView?>) = BidRules.setButtons(buttons)
