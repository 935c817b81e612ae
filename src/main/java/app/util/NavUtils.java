package app.util;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

/** Navigation that ignores directions the current destination has no action for. */
public final class NavUtils {
    private NavUtils() {
    }

    /**
     * A null controller or directions, or an action the current destination does not hold (a
     * second tap while the first navigation is under way), navigates nowhere.
     */
    public static void navigate(NavController navController, NavDirections directions) {
        if (navController == null || directions == null) {
            return;
        }
        NavDestination current = navController.getCurrentDestination();
        if (current != null && current.getAction(directions.getActionId()) != null) {
            navController.navigate(directions);
        }
    }
}
