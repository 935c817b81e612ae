package widgets;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/** Material3 ButtonDefaults as the card buttons use them: content padding and colours (R8 dropped the disabled colours). */
public final class CardDefaults {
    public static final PaddingValues contentPadding = j0.s_2.a;

    private CardDefaults() {
    }

    public static ButtonColors colors(long containerColor, long contentColor, Composer composer, int defaults) {
        return j0.s_2.a(containerColor, contentColor, composer, defaults);
    }
}
