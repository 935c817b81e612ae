/*
 * Passes the lesson screens' styling calls on to UiStyler, which scales text sizes and paddings by
 * its zoom.
 */
package ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import style.UiStyler

/** UiStyler's scaling under the names the lesson screens import. */
fun applyButtonStyle(vararg views: TextView) = UiStyler.styleButtons(*views)

fun applyTextStyle(vararg views: TextView) = UiStyler.styleTexts(*views)

fun setViewsVisibility(layouts: Array<out View?>, landscape: Boolean) = UiStyler.styleLayouts(layouts, landscape)

/**
 * Throws ClassCastException if the view is not a RecyclerView.
 */
fun setupRecyclerView(view: View) = UiStyler.styleRecyclerView(view as RecyclerView)

/** The same scaling under the names the bundle listing imports. */
fun setPaddingSides(layouts: Array<out View?>, landscape: Boolean) = UiStyler.styleLayouts(layouts, landscape)

/**
 * Wraps the one view in an array, so all four of its paddings are scaled.
 */
fun setPaddingTop(view: View) = UiStyler.styleLayouts(arrayOf(view), false)

fun addBackgroundTransition(view: RecyclerView) = UiStyler.styleRecyclerView(view)

/**
 * Scales text size and padding alike, as for buttons.
 */
fun setTextViewStyle(vararg views: TextView) = UiStyler.styleButtons(*views)

fun setLabelTextStyle(vararg views: TextView) = UiStyler.styleTexts(*views)
