package app.bridge.bidding;

/**
 * Hand types by distribution. The ordinal indexes the hand-type question of the deal odds
 * (DealInfoState.handTypePosition). Balanced: 4333, 4432, 5332; semi-balanced: no singleton or
 * void but two doubletons or more; unbalanced: a singleton or a void.
 */
public enum HandScores {
    BALANCED("Balanced"),
    SEMI_BALANCED("Semi-balanced"),
    UNBALANCED("Unbalanced");

    public final String key;

    HandScores(String key) {
        this.key = key;
    }

    /** The hand type of four suit lengths. */
    public static HandScores of(int[] lengths) {
        return TrickMapper.forLengths(lengths).group;
    }
}
