package enums;

import kotlin.ranges.RangesKt;

/** Helpers the auction code calls on its enums. */
public class EnumCompanion {

    /** value.coerceAtLeast(minimum) */
    public static float atLeast(float minimum, float value) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
