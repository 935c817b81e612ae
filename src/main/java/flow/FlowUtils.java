package flow;

import kotlin.ranges.RangesKt;

/** Kotlin's coerceIn. */
public class FlowUtils {

    /** value.coerceIn(min, max) */
    public static float clamp(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }
}
