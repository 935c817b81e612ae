package model;

import app.auction.BidSystem;

/** A recorded call of the auction as the bidding screen reads it: its short code ("PASS", "DOUBLE", or the bid's number). */
public final class CallRecord {
    public final BidSystem record;
    public final String code;

    public CallRecord(BidSystem record) {
        this.record = record;
        this.code = record.bidShortName;
    }
}
