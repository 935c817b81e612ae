package model;

import app.bridge.bidding.BiddingConventions;

/** The convention a side plays in the auction; index is its BiddingConventions ordinal. */
public final class ConventionInfo {
    public final int index;

    public ConventionInfo(int index) {
        this.index = index;
    }

    /** The convention of an AuctionState convention code (nsConvention / ewConvention); null for "-" (none). */
    public static ConventionInfo of(String code) {
        if (code == null || "-".equals(code)) {
            return null;
        }
        return new ConventionInfo(BiddingConventions.LOOKUP.conventionOf(code).ordinal());
    }
}
