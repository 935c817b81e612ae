package app.navigation2

import android.view.View

/**
 * Base for table screens whose button panel, while shown, takes the options menu's place
 * (FragmentMenuProvider kind 2).
 */
abstract class GameTableFragment : BaseGameFragment() {

    class ButtonBinding(val panel: View)

    companion object {
        /** Set by the screen when it binds its button panel. */
        var panelBinding: ButtonBinding? = null

        fun getButtonBinding(): ButtonBinding = panelBinding!!
    }
}
