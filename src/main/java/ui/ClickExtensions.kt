package ui

import android.view.View
import app.navigation2.BaseGameFragment

/** The (fragment, view, action) form of BaseGameFragment's debounced click listener. */
fun setDebouncedClickListener(fragment: BaseGameFragment, view: View, action: Function0<*>) =
    fragment.setDebouncedClickListener(view, action)

/** A card view the play screen's buttons select for the user may take the click while its fragment is added. */
fun isViewReady(view: View, fragment: androidx.fragment.app.Fragment): Boolean = fragment.isAdded && view.isShown
