package style

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bridge.bidding.BoardDisplayConfig

/**
 * Scales the tutor screens' texts and paddings to the screen, by the zoom MainActivity computed
 * from the first creation in this orientation (1.0 on the reference screen).
 */
object UiStyler {

    private fun zoom(): Float =
        if (BoardDisplayConfig.enabled) BoardDisplayConfig.zoomZ else BoardDisplayConfig.dpScaleZ.takeIf { it > 0f } ?: 1f

    private fun scaleText(view: TextView) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.textSize * zoom())
    }

    private fun scalePadding(view: View) {
        val z = zoom()
        view.setPadding(
            (view.paddingLeft * z).toInt(), (view.paddingTop * z).toInt(),
            (view.paddingRight * z).toInt(), (view.paddingBottom * z).toInt()
        )
    }

    fun styleTitles(vararg views: TextView) = views.forEach { scaleText(it) }

    fun styleTexts(vararg views: TextView) = views.forEach { scaleText(it) }

    fun styleButtons(vararg views: TextView) = views.forEach { scaleText(it); scalePadding(it) }

    /** Layouts absent from this orientation's layout file are null and skipped. */
    fun styleLayouts(layouts: Array<out View?>, landscape: Boolean) = layouts.forEach { it?.let(::scalePadding) }

    fun styleRecyclerView(view: RecyclerView) = scalePadding(view)
}
