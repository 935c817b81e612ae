package app.bridge.bidding;

/**
 * A player's place at the table as a player view sees it: partner at the top, left-hand
 * opponent at the left, the player at the bottom, right-hand opponent at the right. The ordinal
 * picks the hand of PlayerView.getCardsInHandFor.
 */
public enum Position2 {
    PV_TOP("Top"), PV_LEFT("Left"), PV_BOTTOM("Bottom"), PV_RIGHT("Right");

    public static final Lookup Companion = new Lookup();

    public final String key;

    Position2(String key) {
        this.key = key;
    }

    /** The place after this one in the order of play (bottom, left, top, right). */
    public Position2 lhoPosition() {
        switch (this) {
        case PV_BOTTOM:
            return PV_LEFT;
        case PV_LEFT:
            return PV_TOP;
        case PV_TOP:
            return PV_RIGHT;
        default:
            return PV_BOTTOM;
        }
    }

    public Position2 partnerPosition() { return lhoPosition().lhoPosition(); }

    public Position2 rhoPosition() { return partnerPosition().lhoPosition(); }

    /** Accepts the key ("Top") or the enum name, ignoring case. */
    public static Position2 fromText(String text) {
        for (Position2 position : values()) {
            if (position.key.equalsIgnoreCase(text) || position.name().equalsIgnoreCase(text)) {
                return position;
            }
        }
        throw new IllegalArgumentException("Position illegal text: " + text);
    }

    /** Position2.Companion. */
    public static final class Lookup {
        public Position2 fromText(String text) { return Position2.fromText(text); }
    }
}
