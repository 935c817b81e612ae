package ya;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin set, array, collection and sequence calls under their short names. */
public final class a_2 {

    private a_2() {
    }

    /** minus(elements) */
    public static <T> Set<T> N0(Set<? extends T> set, Iterable<? extends T> elements) { return SetsKt.minus(set, elements); }

    /** plus(elements): always a LinkedHashSet */
    public static <T> LinkedHashSet<T> O0(Set<? extends T> set, Iterable<? extends T> elements) { return (LinkedHashSet<T>) SetsKt.plus(set, elements); }

    /** collectionSizeOrDefault(10): the capacity of a mapped list */
    public static int I0(Iterable<?> elements) { return CollectionsKt.collectionSizeOrDefault(elements, 10); }

    /** toList() */
    public static List<Integer> J0(int[] elements) { return ArraysKt.toList(elements); }

    /** generateSequence(seed, next) */
    public static <T> Sequence<T> K0(T seed, Function1<? super T, ? extends T> next) { return SequencesKt.generateSequence(seed, next); }
}
