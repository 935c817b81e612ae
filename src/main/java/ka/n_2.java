/*
 * Static one-line calls into kotlin.collections.ArraysKt for membership, index lookup, descending
 * sort, joining and set conversion of object and int arrays. Each returns what the library
 * returns, so F0 gives -1 for a missing element and O0 keeps first-seen order. N0 always joins
 * with ", ", no prefix or postfix and no limit, so [3, 1] gives "3, 1".
 */
package ka;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt under its short names. */
public final class n_2 {

    private n_2() {
    }

    /** contains(element) */
    public static <T> boolean s0(T[] elements, T element) { return ArraysKt.contains(elements, element); }

    /** contains(element) */
    public static boolean r0(int[] elements, int element) { return ArraysKt.contains(elements, element); }

    /** indexOf(element) */
    public static <T> int F0(T[] elements, T element) { return ArraysKt.indexOf(elements, element); }

    /** sortedArrayDescending() */
    public static int[] K0(int[] elements) { return ArraysKt.sortedArrayDescending(elements); }

    /** joinToString() */
    public static String N0(int[] elements) { return ArraysKt.joinToString(elements, ", ", "", "", -1, "...", null); }

    /** toSet() */
    public static <T> Set<T> O0(T[] elements) { return ArraysKt.toSet(elements); }

    /** toSet() */
    public static Set<Integer> O0(int[] elements) { return ArraysKt.toSet(elements); }
}
