/*
 * Holds one shared BidRules, built once with arguments 28 and 0.
 */
package app.bridge.ui;

import app.bridge.bidding.BidRules;

public abstract class PanelDefaults {
	public static final BidRules defaultStyle = new BidRules(28, 0);
}
