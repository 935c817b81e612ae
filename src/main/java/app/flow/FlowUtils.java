package app.flow;

import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;

/** Kotlin's compareValues and the map capacity its builders use; the values of a PBN Vulnerable tag. */
public class FlowUtils {

    /** The Vulnerable tag's values and their codes (0 None, 1 NS, 2 EW, 3 All, 4 "", 5 unknown). */
    public static final String[] vulnerabilityNames = {"None", "Love", "-", "NS", "EW", "All", "Both", "?", ""};
    public static final int[] vulnerabilityCodes = {0, 0, 0, 1, 2, 3, 3, 5, 4};

    /** compareValues(a, b): nulls first */
    public static <T extends Comparable<?>> int compareValues(T a, T b) { return ComparisonsKt.compareValues(a, b); }

    /** mapCapacity(expectedSize) */
    public static int mapCapacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
}
