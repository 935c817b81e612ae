/*
 * Gives Java code static calls to Kotlin's array and collection helpers under several names. Many
 * methods only forward to another method of the class, so aliases of one operation share one
 * behaviour. The two join methods pass every argument, mask included, unchanged to ka.q_2.i1.
 */
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections calls on arrays and lists under the names the files use. */
public class ArrayUtil {

    // contains(element)
    public static <T> boolean contains(T[] elements, T element) { return ArraysKt.contains(elements, element); }
    /**
     * The int[] overload works on the primitive array, so elements are not boxed.
     */
    public static boolean contains(int[] elements, int element) { return ArraysKt.contains(elements, element); }
    public static <T> boolean contains(Iterable<? extends T> elements, T element) { return CollectionsKt.contains(elements, element); }
    public static <T> boolean containsValue(T[] elements, T element) { return contains(elements, element); }
    public static <T> boolean containsElement(T[] elements, T element) { return contains(elements, element); }
    /**
     * Static types pick the int[] overload of contains here.
     */
    public static boolean containsInt(int[] elements, int element) { return contains(elements, element); }

    // copies
    public static int[] copyOf(int[] elements) { return Arrays.copyOf(elements, elements.length); }
    public static <T> T[] copyOf(T[] elements) { return Arrays.copyOf(elements, elements.length); }
    public static <T> List<T> copyOf(Collection<? extends T> elements) { return CollectionsKt.toList(elements); }
    public static List<Integer> toList(int[] elements) { return ArraysKt.toList(elements); }
    public static <T> List<T> toList(T[] elements) { return ArraysKt.toList(elements); }
    public static <T> List<T> toList(Iterable<? extends T> elements) { return CollectionsKt.toList(elements); }
    public static <T> List<T> freeze(Iterable<? extends T> elements) { return CollectionsKt.toList(elements); }
    /**
     * The new ArrayList holds the elements in iteration order, and changing it leaves the source
     * collection unchanged.
     */
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> elements) { return new ArrayList<T>(elements); }
    public static <T> ArrayList<T> ToMutableList(Collection<? extends T> elements) { return toMutableList(elements); }
    public static <T> ArrayList<T> copyList(Collection<? extends T> elements) { return toMutableList(elements); }
    /**
     * Unboxes each Integer into the result, keeping the collection's iteration order.
     */
    public static int[] toIntArray(Collection<Integer> elements) { return CollectionsKt.toIntArray(elements); }

    // list access
    public static <T> T last(List<? extends T> elements) { return CollectionsKt.last(elements); }
    public static <T> List<T> emptyList() { return CollectionsKt.emptyList(); }
    /**
     * Gives the size when elements is a Collection, and 10 for any other Iterable. A set of 3
     * gives 3, while a bare Iterable gives 10.
     */
    public static int sizeOrDefault(Iterable<?> elements) { return CollectionsKt.collectionSizeOrDefault(elements, 10); }
    public static int collectionSizeOrDefault(Iterable<?> elements) { return CollectionsKt.collectionSizeOrDefault(elements, 10); }
    public static int collectionSizeOrDefault(Iterable<?> elements, int orDefault) { return CollectionsKt.collectionSizeOrDefault(elements, orDefault); }

    // in-place sort
    public static <T extends Comparable<? super T>> void sortInPlace(List<T> elements) { CollectionsKt.sort(elements); }
    public static <T extends Comparable<? super T>> void sortList(List<T> elements) { CollectionsKt.sort(elements); }

    /** joinToString(separator, prefix, postfix, transform); mask bits mark the defaults. */
    public static <T> String joinList(Iterable<? extends T> elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<? super T, ? extends CharSequence> transform, int mask) {
        return ka.q_2.i1(elements, separator, prefix, postfix, transform, mask);
    }
    /**
     * Same call as joinList under another name.
     */
    public static <T> String encodeCards(Iterable<? extends T> elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<? super T, ? extends CharSequence> transform, int mask) {
        return joinList(elements, separator, prefix, postfix, transform, mask);
    }
}
