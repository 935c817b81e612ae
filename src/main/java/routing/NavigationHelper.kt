package routing

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.bridge.holder.CardIdHelper
import app.navigation2.ActionBTSlideFragmentSelf

/** The slide screen's navigation: it reopens itself on the newly selected slide. */
object NavigationHelper {
    fun navigate(navController: NavController, directions: NavDirections) = CardIdHelper.navigate(navController, directions)

    /** The slide screen again, at its default trick 1 and card 0. */
    fun slideDirections(): NavDirections = ActionBTSlideFragmentSelf(1, 0)
}
