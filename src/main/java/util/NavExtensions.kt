package util

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.bridge.holder.CardIdHelper

/** CardIdHelper.navigateSafely: navigates only when the current destination has the action. */
fun NavController.navigateSafely(directions: NavDirections) = CardIdHelper.navigateSafely(this, directions)
