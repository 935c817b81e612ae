package bridge.bidding;

import app.bridge.bidding.BidRules;

/**
 * Shared default bid rules.
 */
public abstract class AuctionDefaults
{
	/**
	 * Built once at class load and shared by every user of DEFAULT_BID.
	 */
	public final static BidRules DEFAULT_BID = new BidRules(25, 0);
}
