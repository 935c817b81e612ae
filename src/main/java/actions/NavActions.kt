package actions

import androidx.navigation.NavController
import app.bridge.holder.CardIdHelper
import app.navigation2.BaseGameFragment

/** A screen's navigation button: 26 is the main screen button, to the play menu. */
class NavActions(
    private val navController: NavController,
    private val index: Int,
    private val fragment: BaseGameFragment,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            26 -> CardIdHelper.navigateSafely(navController, fragment.getBoDestination())
        }
    }
}
