package app.input

/** The Android key event inside a Compose key event (what onKeyEvent hands its callback, boxed). */
object KeyEvents {
    @JvmStatic
    fun nativeEvent(event: Any): android.view.KeyEvent = (event as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
}
