package app.bidding.viewmodel;

/**
 * The goals a bid sets for partner's next call (bs_bid next_bid_partner_should: "BID", "GAME",
 * "SLAM", "PASS", "-" for none), as the auto-bid reads them.
 */
public final class BidRulesRegistry {
    public static final BidRulesRegistry Companion = new BidRulesRegistry();

    private BidRulesRegistry() {
    }

    /** The goal of a next_bid_partner_should value; an unknown value sets no goal. */
    public Goal goalFor(String code) {
        return new Goal(code, "BID".equals(code) || "GAME".equals(code) || "SLAM".equals(code));
    }

    public static final class Goal {
        public final String code;
        /** Partner has to bid on (BID, GAME or SLAM), so the auction must not stop here. */
        public final boolean active;

        Goal(String code, boolean active) {
            this.code = code;
            this.active = active;
        }
    }
}
