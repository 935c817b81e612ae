package app.nav

import androidx.navigation.NavController
import app.bridge.holder.CardIdHelper
import app.navigation2.BaseGameFragment

/**
 * The main-screen button of a game screen (kind 24: the deal editor): goes to the screen's BO
 * main destination.
 */
class NavClickListener(val navController: NavController, val kind: Int, val fragment: BaseGameFragment) : () -> Unit {
    override fun invoke() {
        val directions = fragment.getBoDestination() ?: return
        CardIdHelper.navigate(navController, directions)
    }
}
