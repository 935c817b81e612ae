package model;

import app.auction.Bid;

/** A call of the auction as the bidding screen offers and shows it: the stored Bid with its code and bidder's seat name. */
public final class AuctionCall {
    public final Bid bid;
    public final String code;
    public final String seatName;

    public AuctionCall(Bid bid) {
        this.bid = bid;
        this.code = bid.bidCode;
        this.seatName = bid.bidder;
    }

    /** The call as the bid list shows it, with the strain names given; withAsterisk marks an alerted call. */
    public String display(String[] suitNames, boolean withAsterisk) {
        return bid.describeBid(suitNames, withAsterisk);
    }
}
