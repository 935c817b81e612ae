/*
 * Animates a Dp value toward targetValue in Compose and returns the State whose value follows the
 * animation.
 */
package animation;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Compose animation's animateDpAsState (R8 dropped its finished listener). */
public final class DpAnimations {
    private DpAnimations() {
    }

    public static State animateDp(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        // targetValue is a raw float because Dp is a value class over a float.
        return s.Composables.animateDp(targetValue, animationSpec, label, composer, changed, defaults);
    }
}
