/*
 * Forwards all four arguments, in order and unchanged, to j0.s_2.a and returns its ButtonColors;
 * it takes the Composer, so it must run during composition.
 */
package widgets;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/** Material3 ButtonDefaults.buttonColors (R8 dropped the disabled colours). */
public final class ButtonColorsFactory {
    private ButtonColorsFactory() {
    }

    public static ButtonColors colors(long containerColor, long contentColor, Composer composer, int defaults) {
        return j0.s_2.a(containerColor, contentColor, composer, defaults);
    }
}
