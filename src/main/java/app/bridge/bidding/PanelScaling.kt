package app.bridge.bidding

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** Scales the fixed size and margins in params by scale and places the view at the horizontal bias (0.5 centres it). */
fun View.scaleLayout(scale: Float, params: ConstraintLayout.LayoutParams, bias: Double) {
    scaleParams(params, scale)
    params.horizontalBias = bias.toFloat()
    requestLayout()
}

/** Multiplies the text size of the views (null ones are skipped) by scale. */
fun scaleTextViews(views: Array<out TextView?>, scale: Float) {
    for (view in views) view?.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.textSize * scale)
}

/** Scales the list's fixed size and margins by scale. */
fun RecyclerView.scaleRecyclerView(scale: Float) {
    val params = layoutParams
    if (params is ConstraintLayout.LayoutParams) {
        scaleParams(params, scale)
        requestLayout()
    }
}

private fun scaleParams(params: ConstraintLayout.LayoutParams, scale: Float) {
    if (params.width > 0) params.width = (params.width * scale).toInt()
    if (params.height > 0) params.height = (params.height * scale).toInt()
    params.setMargins((params.leftMargin * scale).toInt(), (params.topMargin * scale).toInt(),
            (params.rightMargin * scale).toInt(), (params.bottomMargin * scale).toInt())
}
