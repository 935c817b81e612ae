package screens

import android.view.View
import app.navigation2.RepeatClickFragment

/** The (fragment, view, action) form of RepeatClickFragment.setRepeatClickListener. */
fun setRepeatClickListener(fragment: RepeatClickFragment, view: View, action: () -> Unit) =
    fragment.setRepeatClickListener(view, action)
