package j0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/** Material3 ButtonDefaults under its shortened name: content padding and button colours (R8 dropped the disabled colours). */
public final class s_2 {
    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();

    public static ButtonColors a(long containerColor, long contentColor, Composer composer, int defaults) {
        return s.Material.buttonColors(containerColor, contentColor, defaults, composer, 0);
    }
}
