package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** A corner size of percent per cent of the shape's shorter side (Compose's CornerSize(Int)). */
class CornerSize(percent: Int) : androidx.compose.foundation.shape.CornerSize by androidx.compose.foundation.shape.CornerSize(percent)

/** A shape with the four given rounded corners (Compose's RoundedCornerShape). */
class RoundedShape(
    topStart: androidx.compose.foundation.shape.CornerSize, topEnd: androidx.compose.foundation.shape.CornerSize,
    bottomEnd: androidx.compose.foundation.shape.CornerSize, bottomStart: androidx.compose.foundation.shape.CornerSize,
) : Shape by RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
