/*
 * Copies a map into a new mutable LinkedHashMap.
 */
package textutils;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's Map.toMutableMap(): a LinkedHashMap copy. */
public class MapUtils {

    public static <K, V> LinkedHashMap<K, V> mutableCopy(Map<? extends K, ? extends V> map) {
        // The copy keeps the source's iteration order; adding or removing entries in one map
        // leaves the other unchanged.
        return new LinkedHashMap<K, V>(map);
    }
}
