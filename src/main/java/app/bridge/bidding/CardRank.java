package app.bridge.bidding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Card ranks. The ordinal equals Card.rank (1 for the two up to 13 for the ace); 0 is no rank.
 */
public enum CardRank {
    CR_NONE, CR_TWO, CR_THREE, CR_FOUR, CR_FIVE, CR_SIX, CR_SEVEN, CR_EIGHT, CR_NINE, CR_TEN,
    CR_JACK, CR_QUEEN, CR_KING, CR_ACE;

    public static final Lookup Companion = new Lookup();

    public static final Lazy byOrdinal = LazyKt.lazy(() -> {
        Map map = new LinkedHashMap();
        for (CardRank rank : values()) {
            map.put(rank.ordinal(), rank);
        }
        return map;
    });

    public static CardRank getCardRankByOrdinal(int ordinal) {
        if (ordinal < 0 || ordinal >= values().length) {
            throw new IllegalArgumentException("CardRank illegal mapped ordinal: " + ordinal);
        }
        return values()[ordinal];
    }

    /** The lookups reached through CardRank.Companion. */
    public static final class Lookup {
        public CardRank getCardRankByOrdinal(int ordinal) { return CardRank.getCardRankByOrdinal(ordinal); }
    }
}
