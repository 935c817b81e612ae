package h9;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * The sp helper the theme tables use (TextUnitKt.getSp), and the tables ButtonConfigs takes from this class, one per
 * screen configuration (i to p_2, configA to configH). The code does not show what those tables hold.
 */
public final class y0_2 {
    public static final Object i = new Object(), j = new Object(), k = new Object(), l = new Object(), m = new Object(), n = new Object(),
            o = new Object(), p_2 = new Object();

    private y0_2() {
    }

    /** value.sp, packed as Compose's TextUnit. */
    public static long x(float value) {
        return TextUnitKt.getSp(value);
    }
}
