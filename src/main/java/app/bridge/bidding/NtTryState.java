package app.bridge.bidding;

/**
 * State of a side's no-trump try. The name is stored in the *_nt_try columns.
 */
public enum NtTryState {
    NTT_NONE,
    NTT_STARTED,
    NTT_COMPLETE,
    NTT_ERROR;

    public boolean isStarted() { return this == NTT_STARTED; }

    /** True while the try is under way. */
    public boolean isActive() { return this == NTT_STARTED; }
}
