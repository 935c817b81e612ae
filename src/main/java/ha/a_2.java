package ha;

import android.content.Context;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

/** Kotlin map, range and resource calls under their short names. */
public class a_2 {
    /** Theme tables ButtonConfigs takes from this class, one per screen configuration; the code does not show what they hold. */
    public static final Object g = new Object(), h = new Object(), i = new Object(), j = new Object(), k = new Object(), l = new Object(),
            m = new Object(), n = new Object();


    /** mapCapacity(expectedSize) */
    public static int M(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    /** coerceIn(min, max) */
    public static float r(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }

    /** context.getString(id) */
    public static String I(Context context, int id) { return context.getString(id); }
}
