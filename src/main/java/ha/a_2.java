package ha;

import android.content.Context;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

/** Kotlin map, range and resource calls under their short names. */
public class a_2 {

    /** mapCapacity(expectedSize) */
    public static int M(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    /** coerceIn(min, max) */
    public static float r(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }

    /** context.getString(id) */
    public static String I(Context context, int id) { return context.getString(id); }
}
