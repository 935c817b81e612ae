/*
 * Static short-named forwarders to Kotlin's sequence functions, each a single call.
 */
package db;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.SequencesKt under its short names. */
public final class j_2 {

    /**
     * Holds only static methods, so it is never instantiated.
     */
    private j_2() {
    }

    /** sequence + elements */
    public static <T> Sequence<T> T0(Sequence<? extends T> sequence, Iterable<? extends T> elements) { return SequencesKt.plus(sequence, elements); }

    /** sequence.first() */
    public static <T> T Q0(Sequence<? extends T> sequence) { return SequencesKt.first(sequence); }
}
