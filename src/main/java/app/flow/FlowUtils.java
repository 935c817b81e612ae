package app.flow;

import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;

/** Kotlin's compareValues and the map capacity its builders use. */
public class FlowUtils {

    /** compareValues(a, b): nulls first */
    public static <T extends Comparable<?>> int compareValues(T a, T b) { return ComparisonsKt.compareValues(a, b); }

    /** mapCapacity(expectedSize) */
    public static int mapCapacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
}
