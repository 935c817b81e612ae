package collections;

/** kotlin.collections calls on arrays and lists (see collections.ArrayUtil). */
public class ListHelper extends collections.ArrayUtil {
    /** toList as an ArrayList copy, the list type the auction code keeps. */
    public static <T> java.util.ArrayList<T> toList(Iterable<? extends T> elements) {
        return new java.util.ArrayList<>(kotlin.collections.CollectionsKt.toList(elements));
    }
    /** sortedWith: the elements in the comparator's order, as a new list. */
    public static <T> java.util.List<T> sortedWith(Iterable<? extends T> elements, java.util.Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(elements, comparator);
    }
}
