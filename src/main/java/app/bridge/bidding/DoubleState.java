package app.bridge.bidding;

/**
 * Whether the last contract bid is doubled. The name is stored in the auction tables
 * (doubled_state).
 */
public enum DoubleState {
    DS_UNDOUBLED,
    DS_PENALTY_DOUBLED,
    DS_TAKEOUT_DOUBLED,
    DS_REDOUBLED;

    public boolean isDoubled() { return this == DS_PENALTY_DOUBLED || this == DS_TAKEOUT_DOUBLED; }

    public boolean isRedoubled() { return this == DS_REDOUBLED; }

    /**
     * The doubling after a call: a contract bid clears it, a double doubles (for takeout when
     * its convention is "TAKEOUT", for penalties otherwise), a redouble redoubles and a pass
     * keeps it. Calls are bs_bid short names.
     */
    public DoubleState afterCall(String call, String convention) {
        if ("PASS".equals(call)) {
            return this;
        }
        if ("DOUBLE".equals(call)) {
            return "TAKEOUT".equals(convention) ? DS_TAKEOUT_DOUBLED : DS_PENALTY_DOUBLED;
        }
        return "REDOUBLE".equals(call) ? DS_REDOUBLED : DS_UNDOUBLED;
    }

    /** 1 undoubled, 2 doubled, 4 redoubled. */
    public int multiplier() { return this == DS_REDOUBLED ? 4 : isDoubled() ? 2 : 1; }
}
