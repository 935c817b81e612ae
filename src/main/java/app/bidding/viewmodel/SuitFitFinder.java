package app.bidding.viewmodel;

import app.auction.AuctionState;
import app.auction.BidSystem;
import app.bridge.bidding.Seat;
import app.bridge.bidding.SlamState;
import bridge.bidding.BidEngine;
import tuple.Candidate;

import java.util.List;

/** The auto-bid's search for the side's trump fit before a slam try. */
public final class SuitFitFinder {
    public static final SuitFitFinder INSTANCE = new SuitFitFinder();

    private SuitFitFinder() {
    }

    /**
     * Whether the engine's side has a fit, and the slam try it would run in: the suit the side has
     * agreed, else the first suit (clubs up to spades) both partners have bid. first is false and
     * second ST_NONE when there is none. lastCall and the options are not needed to find it.
     */
    public Candidate findFit(BidEngine engine, BidSystem lastCall, List options, boolean suitsOnly) {
        AuctionState state = (AuctionState) engine.auction.getState();
        Seat seat = engine.seat;
        String agreed = state.agreedSuit(seat);
        if (agreed != null && !agreed.equals("-") && !(suitsOnly && agreed.equals("NT"))) {
            return new Candidate(true, slamStateOf(agreed));
        }
        String own = state.getSuitsBid(seat);
        String partner = state.getSuitsBid(seat.partner());
        for (String suit : new String[]{"C", "D", "H", "S"}) {
            if (own != null && partner != null && own.contains(suit) && partner.contains(suit)) {
                return new Candidate(true, slamStateOf(suit));
            }
        }
        return new Candidate(false, SlamState.ST_NONE);
    }

    private static SlamState slamStateOf(String strain) {
        for (SlamState state : SlamState.values()) {
            if (state.agreedSuit != null && state.agreedSuit.code.equals(strain)) {
                return state;
            }
        }
        return SlamState.ST_NONE;
    }
}
