package app.cards;

import java.util.List;

/** Card-code list helpers of the deal editor. */
public final class CardArrays {
    /** The codes of the list, in list order. */
    public static int[] toIntArray(List<Integer> cards) {
        return kotlin.collections.CollectionsKt.toIntArray(cards);
    }
}
