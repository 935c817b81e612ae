/*
 * Static conversions from a collection to a new mutable ArrayList or a primitive int array,
 * through the JDK and Kotlin's collection library.
 */
package ka;

import java.util.ArrayList;
import java.util.Collection;

/** kotlin.collections.CollectionsKt calls the files make. */
public final class CollectionsKt {

    private CollectionsKt() {
    }

    /**
     * Copies into a fresh ArrayList, so changing the result leaves the source untouched.
     */
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> elements) { return new ArrayList<T>(elements); }

    public static int[] toIntArray(Collection<Integer> elements) { return kotlin.collections.CollectionsKt.toIntArray(elements); }
}
