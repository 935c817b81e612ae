package app.bridge.ui;

import app.bridge.bidding.BidRules;

public abstract class BidRulesHolder {
	/**
	 * Built once at class load; the help screen reads this shared BidRules instance.
	 */
	public static final BidRules INSTANCE = new BidRules(27, 0);
}
