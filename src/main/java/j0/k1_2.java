/*
 * Forwards to Material3 RadioButton with every argument unchanged, so the caller's $changed and
 * $default masks keep their meaning.
 */
package j0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** Material3 RadioButton under its shortened name; same parameters and masks. */
public final class k1_2 {
    private k1_2() {
    }

    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, RadioButtonColors colors,
            MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        // The argument order matches RadioButton's own, so the mask bits still line up with the
        // right parameters.
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed, defaults);
    }
}
