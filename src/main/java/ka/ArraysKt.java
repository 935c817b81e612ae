/*
 * Static helpers only: sorted returns a new ascending copy through Kotlin's sortedArray, and
 * copyOfRange takes its bounds before the array, unlike Arrays.copyOfRange.
 */
package ka;

import java.util.Arrays;

/** kotlin.collections.ArraysKt calls the files make. */
public final class ArraysKt {

    private ArraysKt() {
    }

    /** IntArray.sortedArray() */
    public static int[] sorted(int[] elements) { return kotlin.collections.ArraysKt.sortedArray(elements); }

    /** elements.copyOfRange(from, to) */
    public static int[] copyOfRange(int from, int to, int[] elements) { return Arrays.copyOfRange(elements, from, to); }
}
