package app.bridge.bidding;

/**
 * The suit-length choices of the deal odds: rank is the length asked for, -1 for any length.
 * The spinner position p selects values()[p + 1].
 */
public enum SuitFilter {
    SF_NONE(0), SF_ANY(-1), SF_4(4), SF_5(5), SF_6(6), SF_7(7), SF_8(8), SF_9(9), SF_10(10), SF_11(11), SF_12(12),
    SF_13(13);

    public final int rank;

    SuitFilter(int rank) {
        this.rank = rank;
    }
}
