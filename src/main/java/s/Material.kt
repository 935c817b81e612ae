package s

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Material3 and foundation values taking Color or Dp (value classes), callable from Java with longs and floats. */
object Material {
    /** ButtonDefaults.buttonColors with container and content colour; bit 2 of defaults keeps the default content colour. */
    @JvmStatic
    @Composable
    fun buttonColors(containerColor: Long, contentColor: Long, defaults: Int): ButtonColors {
        val standard = ButtonDefaults.buttonColors()
        return ButtonDefaults.buttonColors(
            containerColor = if (defaults and 1 != 0) standard.containerColor else Color(containerColor.toULong()),
            contentColor = if (defaults and 2 != 0) standard.contentColor else Color(contentColor.toULong()),
        )
    }

    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
}
