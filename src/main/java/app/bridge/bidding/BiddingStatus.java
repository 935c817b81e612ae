package app.bridge.bidding;

/**
 * State of a side's cue-bid try. The name is stored in the *_cue_bid_try columns.
 */
public enum BiddingStatus {
    CBT_NONE,
    CBT_PENDING_SLAM_TRY,
    CBT_COMPLETE,
    CBT_ERROR;

    public static final BiddingStatus NOT_STARTED = CBT_NONE;
    public static final BiddingStatus WAITING = CBT_PENDING_SLAM_TRY;

    /** True while the try is under way. */
    public boolean isActive() { return this == CBT_PENDING_SLAM_TRY; }
}
