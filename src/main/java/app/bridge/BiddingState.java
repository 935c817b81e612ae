package app.bridge;

import app.common.HashCombiner;

/**
 * Every BridgeValue here starts unset at -1: dealer is kind 3, contract kind 6 and penaltyLevel
 * kind 2.
 */
public final class BiddingState {
    public BridgeValue dealer;
    public int turn;
    public BridgeValue contract;
    public BridgeValue penaltyLevel;
    public boolean doubled;

    public BiddingState() {
        this.dealer = new BridgeValue(3, (HashCombiner) null);
        this.turn = 0;
        this.contract = new BridgeValue(6, (HashCombiner) null);
        this.penaltyLevel = new BridgeValue(2, (HashCombiner) null);
        this.doubled = false;
    }
}
