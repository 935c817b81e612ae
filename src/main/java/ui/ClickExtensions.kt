package ui

import android.view.View
import app.navigation2.BaseGameFragment

/** The (fragment, view, action) form of BaseGameFragment's debounced click listener. */
fun setDebouncedClickListener(fragment: BaseGameFragment, view: View, action: Function0<*>) =
    fragment.setDebouncedClickListener(view, action)
