package app.navigation2

import android.view.View

/** RepeatClickFragment.setRepeatClickListener for the Java actions (Function0 of any result). */
fun RepeatClickFragment.setRepeatClickListener(button: View, action: Function0<*>) =
    setRepeatClickListener(button) { action.invoke() }
