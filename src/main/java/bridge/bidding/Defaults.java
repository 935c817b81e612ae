/*
 * Holds one shared BidRules built with the arguments 22 and 0.
 */
package bridge.bidding;

import app.bridge.bidding.BidRules;

public abstract class Defaults {

	public static final BidRules DEFAULT_PARAMS = new BidRules(22, 0);

}
