package app.bridge.ui;

import app.bridge.bidding.BidRules;

/** The shared BidRules instance the deal board and the auction table draw their buttons with. */
public abstract class PointsInserter {
    public static final BidRules rules = new BidRules(29, 0);
    public static final BidRules bidRules = rules;
}
