package app.bridge.sync;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Kotlin list copies under the names the loaders use (see collections.ArrayUtil). */
public class CardCodec extends collections.ArrayUtil {

    /** toMutableList() */
    public static <T> ArrayList<T> decodeCards(Collection<? extends T> elements) { return toMutableList(elements); }

    /** toMutableList() */
    public static <T> ArrayList<T> decode(Collection<? extends T> elements) { return toMutableList(elements); }

    /** toList() */
    public static <T> List<T> encodeCards(Iterable<? extends T> elements) { return toList(elements); }
}
