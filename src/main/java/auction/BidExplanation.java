package auction;

import bid.storage.SystemsBid;

/** What a system bid means at one point of an imported auction: its label and bid type. */
public final class BidExplanation {
    public final SystemsBid bid;
    public int bidNumber;
    public final String description;
    public final String alertCode;

    public BidExplanation(SystemsBid bid, int bidNumber, String description, String alertCode) {
        this.bid = bid;
        this.bidNumber = bidNumber;
        this.description = description;
        this.alertCode = alertCode;
    }
}
