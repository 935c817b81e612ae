package app.bridge.bidding;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A player's place in the current trick. The ordinal is the number of cards already played to it.
 */
public enum Position {
    TP_ON_LEAD, TP_SECOND, TP_THIRD, TP_FOURTH;

    public static final Lookup Companion = new Lookup();
    public static final Lookup companion = Companion;

    /** The position of the player who plays after this one, or null after the fourth card. */
    public Position next() { return this == TP_FOURTH ? null : values()[ordinal() + 1]; }

    /** Position.Companion: the positions by ordinal. */
    public static final class Lookup {
        public final Map<Integer, Position> map;

        Lookup() {
            Map<Integer, Position> byOrdinal = new LinkedHashMap<>();
            for (Position position : values()) {
                byOrdinal.put(position.ordinal(), position);
            }
            this.map = Collections.unmodifiableMap(byOrdinal);
        }
    }
}
