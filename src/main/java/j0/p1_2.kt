package j0

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Material3 Surface under its shortened name, with the parameters the code passes (modifier, shape, colour, tonal and
 * shadow elevation, content); the content colour follows the colour as in Surface.
 */
object p1_2 {
    @JvmStatic
    @JvmName("a")
    @Composable
    fun a(
        modifier: Modifier? = Modifier, shape: Shape? = RectangleShape, color: Color = MaterialTheme.colorScheme.surface,
        tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp, content: @Composable () -> Unit,
    ) = Surface(modifier = modifier ?: Modifier, shape = shape ?: RectangleShape, color = color, tonalElevation = tonalElevation,
        shadowElevation = shadowElevation, content = content)
}
