package app.bridge.holder

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** The Kotlin callers' form of CardIdHelper.navigateSafely. */
fun NavController.navigateSafely(directions: NavDirections) = CardIdHelper.navigateSafely(this, directions)
