package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Arrangement.spacedBy(space dp), for rows and columns alike. */
class e_2(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(Dp(space))
