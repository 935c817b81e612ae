package app.bridge.bidding;

/**
 * State of a side's slam try, holding the agreed strain while it runs. The name is stored
 * in the *_slam_try columns.
 */
public enum SlamState {
    ST_NONE(null),
    ST_CLUBS(Suit2.BS_CLUBS),
    ST_DIAMONDS(Suit2.BS_DIAMONDS),
    ST_HEARTS(Suit2.BS_HEARTS),
    ST_SPADES(Suit2.BS_SPADES),
    ST_NOTRUMPS(Suit2.BS_NOTRUMPS),
    ST_CUEBID(null),
    ST_COMPLETE(null),
    ST_ERROR(null);

    /** The strain of the try, or null when none is agreed. */
    public final Suit2 agreedSuit;
    /** The agreed strain, under the name AuctionManager reads. */
    public final Suit2 strain;

    SlamState(Suit2 agreedSuit) {
        this.strain = agreedSuit;
        this.agreedSuit = agreedSuit;
    }

    /** True while the try is under way. */
    public boolean isActive() { return agreedSuit != null || this == ST_CUEBID; }
}
