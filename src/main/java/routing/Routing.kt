package routing

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.bridge.holder.CardIdHelper

/** CardIdHelper.navigate under the name the lesson screens import. */
fun navigate(navController: NavController, directions: NavDirections) = CardIdHelper.navigate(navController, directions)
