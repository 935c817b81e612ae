/*
 * Gives the deal and play screens short names for the scaling calls of BidRules. Buttons, labels
 * and text views go to styleTextViews, layouts to scaleLayouts and tables to scaleTableLayouts. A
 * single view is wrapped in a one-element array first. The top-level layout helpers always pass
 * withSize as false, while ViewScaler offers the same calls as static methods for Java and lets
 * the caller choose withSize.
 */
package app.bridge.bidding

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

// The screen scaling of BidRules under the names the deal and play screens use.

fun scaleButtons(buttons: Array<out Button>) = BidRules.styleTextViews(buttons)

fun scaleLabels(labels: Array<out TextView>) = BidRules.styleTextViews(labels)

/**
 * Has no scale argument, so it does not clash with the two-argument scaleTextViews in
 * PanelScaling.
 */
fun scaleTextViews(views: Array<out TextView?>) = BidRules.styleTextViews(views)

fun scaleConstraintLayout(layout: ConstraintLayout) = BidRules.scaleLayouts(arrayOf<View>(layout), false)

fun scaleLinearLayouts(layouts: Array<out LinearLayout>) = BidRules.scaleLayouts(layouts, false)

fun scaleHeaderLayouts(layouts: Array<out View>) = BidRules.scaleLayouts(layouts, false)

fun scaleTableLayout(table: TableLayout) = BidRules.scaleTableLayouts(arrayOf<View>(table))

/** Gives the hand layout a fixed width in pixels. */
fun setHandLayoutWidth(layout: View, width: Int) {
    // The view must already have layout params, because the width is written into them.
    val params = layout.layoutParams
    params.width = width
    // Setting the params back makes the view request a new layout; changing the width field alone
    // would not.
    layout.layoutParams = params
}

object ViewScaler {
    /**
     * Unlike the top-level layout helpers, the caller chooses withSize here.
     */
    @JvmStatic fun scaleLayouts(layouts: Array<out ConstraintLayout>, withSize: Boolean) = BidRules.scaleLayouts(layouts, withSize)
    @JvmStatic fun scaleTables(tables: Array<out TableLayout?>) = BidRules.scaleTableLayouts(tables)
    @JvmStatic fun scaleButtons(buttons: Array<out Button>) = BidRules.styleTextViews(buttons)
    @JvmStatic fun scaleLabels(labels: Array<out TextView>) = BidRules.styleTextViews(labels)
    @JvmStatic fun scaleTexts(views: Array<out TextView?>) = BidRules.styleTextViews(views)
}
