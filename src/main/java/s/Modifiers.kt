package s

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Modifier functions of Compose foundation that take Dp or Color (value classes), callable from Java with floats and longs. */
object Modifiers {
    @JvmStatic fun height(m: Modifier, dp: Float) = m.height(Dp(dp))
    @JvmStatic fun width(m: Modifier, dp: Float) = m.width(Dp(dp))
    @JvmStatic fun size(m: Modifier, dp: Float) = m.size(Dp(dp))
    @JvmStatic fun size(m: Modifier, w: Float, h: Float) = m.size(Dp(w), Dp(h))
    @JvmStatic fun padding(m: Modifier, all: Float) = m.padding(Dp(all))
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float) = m.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
    @JvmStatic fun background(m: Modifier, color: Long) = m.background(Color(color.toULong()))
    @JvmStatic fun graphicsLayer(m: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float) =
        m.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = alpha, translationX = translationX, translationY = translationY)
    @JvmStatic fun semantics(m: Modifier, properties: Function1<SemanticsPropertyReceiver, Unit>) = m.semantics(false, properties)
    /** A boxed Dp, as stored in pairs and states. */
    @JvmStatic fun dp(value: Float): Any = Dp(value)
    /** A boxed TextAlign for the nullable textAlign parameter of Text. */
    @JvmStatic @JvmName("textAlign") fun textAlign(value: Int): TextAlign? = TextAlign.values()[value - 1] // Left=1, Right, Center, Justify, Start, End=6
    /** A text size (packed TextUnit) times a factor. */
    /** A boxed FontStyle (0 normal, 1 italic) for the nullable fontStyle parameter of Text. */
    @JvmStatic @JvmName("fontStyle") fun fontStyle(value: Int): androidx.compose.ui.text.font.FontStyle? = androidx.compose.ui.text.font.FontStyle(value)

    @JvmStatic @JvmName("scaleSp") fun scaleSp(size: TextUnit, factor: Float): TextUnit = size * factor
    @JvmStatic fun border(m: Modifier, width: Float, color: Long) = m.border(Dp(width), Color(color.toULong()))
}
