package app.bridge.bidding;

/**
 * How far the auction has got. The name is stored in auction_state.auction_status.
 */
public enum AuctionStatus {
    AS_NO_BIDS,
    AS_ONE_SIDED_NS,
    AS_ONE_SIDED_EW,
    AS_CONTESTED,
    AS_PASSED_OUT,
    AS_COMPLETED;

    public boolean isFinished() { return this == AS_PASSED_OUT || this == AS_COMPLETED; }
}
