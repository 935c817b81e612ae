package a0

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** The selectable modifier's arguments (Modifier.selectable(selected, enabled, role, onClick)); wa.h_2.y applies it. */
class a_2(private val selected: Boolean, private val enabled: Boolean, private val role: Any?, private val onClick: () -> Unit) {
    fun applyTo(modifier: Modifier): Modifier = modifier.selectable(selected = selected, enabled = enabled, role = role as Role?, onClick = onClick)
}
