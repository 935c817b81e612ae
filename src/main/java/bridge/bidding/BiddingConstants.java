/*
 * Shares two bidding constants: a default BidRules built from (26, 0), and a_2.t0 applied to the
 * Blackwood conventions.
 */
package bridge.bidding;

import app.bridge.bidding.BidRules;
import app.bridge.bidding.BiddingConventions;

import g5.a_2;

import java.util.Set;

import lookup.BiddingBase;

public abstract class BiddingConstants extends BiddingBase {
    public static final BidRules DEFAULT_BID = new BidRules(26, 0);
    public static final Set BLACKWOOD_BIDS = a_2.t0(BiddingConventions.CV_BLACKWOOD_SEF);
}
