package app.navigation;

import androidx.navigation.NavDirections;

/** NavDirections under the name the fragments use. */
public interface c0_2 extends NavDirections {
}
