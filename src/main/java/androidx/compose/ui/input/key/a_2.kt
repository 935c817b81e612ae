package androidx.compose.ui.input.key

/** Compose's key-event type under its shortened name, as an int: 2 key down, 1 key up, 0 unknown. */
object a_2 {
    @JvmStatic
    fun b(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}
