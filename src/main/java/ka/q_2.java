/*
 * Static wrappers over kotlin.collections.CollectionsKt for copying, converting, sorting,
 * combining, sampling and joining collections. Most return a new list or set and leave their input
 * unchanged. v1 reorders the list it is given, so that list must be mutable. j1 and t1 throw
 * NoSuchElementException on an empty collection, and G1 builds its ArrayList directly rather than
 * through the library.
 */
package ka;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.sequences.Sequence;

/** kotlin.collections.CollectionsKt under its short names. */
public final class q_2 {

    /**
     * Never instantiated; every member is static.
     */
    private q_2() {
    }

    /** toMutableList() */
    public static <T> ArrayList<T> G1(Collection<? extends T> elements) { return new ArrayList<T>(elements); }

    /** toList() */
    public static <T> List<T> F1(Iterable<? extends T> elements) { return CollectionsKt.toList(elements); }

    /** toSet() */
    public static <T> Set<T> J1(Iterable<? extends T> elements) { return CollectionsKt.toSet(elements); }

    /** toIntArray() */
    public static int[] E1(Collection<Integer> elements) { return CollectionsKt.toIntArray(elements); }

    /** sorted() */
    public static <T extends Comparable<? super T>> List<T> u1(Iterable<? extends T> elements) { return CollectionsKt.sorted(elements); }

    /** sortDescending(), in place: BridgeHelper's suit lists are read highest card first. */
    public static <T extends Comparable<? super T>> void v1(List<T> elements) { CollectionsKt.sortDescending(elements); }

    /** sortedDescending() */
    public static <T extends Comparable<? super T>> List<T> x1(Iterable<? extends T> elements) { return CollectionsKt.sortedDescending(elements); }

    /** plus(element) */
    public static <T> List<T> p1(Collection<? extends T> elements, T element) { return CollectionsKt.plus(elements, element); }

    /** plus(elements) */
    public static <T> List<T> r1(Collection<? extends T> elements, Iterable<? extends T> more) { return CollectionsKt.plus(elements, more); }

    /** intersect(other) */
    public static <T> Set<T> f1(Iterable<? extends T> elements, Iterable<? extends T> other) { return CollectionsKt.intersect(elements, other); }

    /** union(other) */
    public static <T> Set<T> K1(Iterable<? extends T> elements, Iterable<? extends T> other) { return CollectionsKt.union(elements, other); }

    /** take(n) */
    public static <T> List<T> C1(Iterable<? extends T> elements, int n) { return CollectionsKt.take(elements, n); }

    /** last() */
    public static <T> T j1(List<? extends T> elements) { return CollectionsKt.last(elements); }

    /** random(random) */
    public static <T> T t1(Collection<? extends T> elements, Random random) { return CollectionsKt.random(elements, random); }

    /** sum() of floats */
    public static float A1(Iterable<Float> elements) { return CollectionsKt.sumOfFloat(elements); }

    /** asSequence() */
    public static <T> Sequence<T> X0(Iterable<? extends T> elements) { return CollectionsKt.asSequence(elements); }

    /** joinToString(separator, prefix, postfix, transform); mask bits mark the defaults. */
    public static <T> String i1(Iterable<? extends T> elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<? super T, ? extends CharSequence> transform, int mask) {
        // Each set bit of mask swaps one argument for its default: 1 gives separator ", ", 2 gives
        // an empty prefix, 4 an empty postfix, and 32 drops the transform so elements use
        // toString. The limit is always -1, so the "..." truncation never applies. Bits 8 and 16
        // are ignored here. For example, [1, 2] with separator "-" and mask 6 gives "1-2", and
        // with mask 39 gives "1, 2".
        return CollectionsKt.joinToString(elements, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
