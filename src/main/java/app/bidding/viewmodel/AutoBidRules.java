package app.bidding.viewmodel;

import app.auction.AuctionState;
import app.auction.Bid;
import app.auction.BidSystem;
import app.auction.DealState;
import app.bridge.bidding.AnnouncementTypes;
import app.bridge.bidding.BidKind;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.BiddingConventions;
import app.bridge.bidding.BiddingStatus;
import app.bridge.bidding.DoubleState;
import app.bridge.bidding.NtTryState;
import app.bridge.bidding.ResponsePlan;
import app.bridge.bidding.Seat;
import app.bridge.bidding.SlamState;
import app.bridge.bidding.Suit2;
import app.bridge.sync.AuctionManager;
import app.bridge.sync.GameController;
import app.bridge.ui.BidRepository;
import bid.storage.SystemsBid;
import bridge.bidding.BidEngine;
import lookup.BiddingBase;

import java.util.List;

/**
 * The auto-bid's rules that need the engine or the game controller (AuctionViewModel.makeAutoBid):
 * slam-try asks, the try bookkeeping of the call about to be made, and the recording of the call.
 * The slam asks are the systems database's asking bids, looked up by their names.
 */
public final class AutoBidRules {
    private static final String[] OPENING_CONVENTIONS = {"W2F", "W2F_ACOL", "GAMBLING_3NT"};
    /** The conventions that ask partner for aces, key cards or trump honours. */
    private static final String[] SLAM_ASKS = {"BLACKWOOD", "KCB", "GERBER", "GSF", "BLACKWOOD_SEF", "BLACKWOOD_SEF_XC",
            "BLACKWOOD_SEF_XD", "BLACKWOOD_SEF_XH", "BLACKWOOD_SEF_XS", "SEF_4NT"};

    private AutoBidRules() {
    }

    /** The conventions of opening bids (weak twos, gambling 3NT): their goals do not stop the fit search. */
    public static String[] openingConventions() {
        return OPENING_CONVENTIONS.clone();
    }

    /** The side's slam try is already under way, so no other try is looked for. */
    public static boolean checkSlamTry(BidEngine engine, BidSystem lastCall, List options, Suit2 denomination, boolean own) {
        AuctionState state = (AuctionState) engine.auction.getState();
        return state.getSlamTry(own ? engine.seat : engine.seat.partner()).isActive();
    }

    /** Every try is a grand slam force: the 5NT asking bid. */
    public static SystemsBid fallbackTry(BidEngine engine) {
        return legalOrPass(engine, BidRepository.fromDescription("5NT - Grand Slam Force asking bid"));
    }

    /** With a suit agreed, the key cards are asked for (4NT Keycard Blackwood). */
    public static SystemsBid suitSlamTry(BidEngine engine, String agreedSuit) {
        return legalOrPass(engine, BidRepository.fromDescription("4NT - Keycard Blackwood asking bid"));
    }

    /** With nothing agreed, the aces are asked for (4NT Blackwood). */
    public static SystemsBid notrumpSlamTry(BidEngine engine, String agreedSuit) {
        return legalOrPass(engine, BidRepository.fromDescription("4NT - Blackwood asking bid"));
    }

    /**
     * After partner's answer to the side's key-card ask (call, in the ask's convention): the next
     * step of that convention that fits the hand, else the cheapest bid in the agreed suit, at
     * slam level when slam is the goal.
     */
    public static SystemsBid keyCardAsk(BidEngine engine, AnnouncementTypes call, String agreedSuit, BiddingConventions convention,
            boolean slam) {
        Suit2 strain = Suit2.fromCode(agreedSuit);
        List<SystemsBid> steps = BiddingBase.responsesFor(engine, call.value, new ResponsePlan(convention.code), null);
        SystemsBid step = steps.isEmpty() ? null : BidRules.pickBid(strain, engine.hand, steps, null, false);
        if (step != null) {
            return step;
        }
        SystemsBid signOff = cheapestIn(engine, strain, slam ? 26 : 0);
        return signOff != null ? signOff : BidRepository.fromKind(BidKind.PASS);
    }

    /** Once the side's cue-bid sequence is over, a bid in another strain goes back to the agreed one. */
    public static SystemsBid adjustForConvention(SystemsBid chosen, BidEngine engine, Suit2 denomination) {
        if (denomination == null || code(chosen.bidShortName) < 0 || denomination.code.equals(chosen.suit)) {
            return chosen;
        }
        SystemsBid inAgreed = cheapestIn(engine, denomination, code(chosen.bidShortName));
        return inAgreed != null ? inAgreed : chosen;
    }

    /** Cue-bid try (conventions on): a cue-bid try call starts it, any other call ends a running one. */
    public static boolean applyDoubleRules(GameController controller, SystemsBid bid, Seat player, int handValue, int pIdx) {
        AuctionManager manager = controller.auction(pIdx);
        BiddingStatus cueBidTry = manager.getCueBidTry(player);
        if ("CTry".equals(bid.bidType) && cueBidTry == BiddingStatus.CBT_NONE) {
            manager.setCueBidTry(BiddingStatus.CBT_PENDING_SLAM_TRY, player);
            return true;
        }
        if (!"CTry".equals(bid.bidType) && cueBidTry.isActive() && bid.convention == null) {
            manager.completeCueBidTry(player);
            return true;
        }
        return false;
    }

    /**
     * Slam try: an ask in a slam convention starts it in the agreed strain (no trumps when none is
     * agreed); a natural call ends a running one.
     */
    public static boolean applyPenaltyRules(GameController controller, SystemsBid bid, Seat player, int handValue, int pIdx) {
        AuctionManager manager = controller.auction(pIdx);
        AuctionState state = (AuctionState) manager.getState();
        SlamState slamTry = state.getSlamTry(player);
        boolean ask = bid.convention != null && java.util.Arrays.asList(SLAM_ASKS).contains(bid.convention);
        if (ask && slamTry == SlamState.ST_NONE) {
            manager.setSlamTry(player, slamStateOf(state.agreedSuit(player)));
            return true;
        }
        if (!ask && slamTry.isActive() && bid.convention == null) {
            manager.markSlamTryComplete(player);
            return true;
        }
        return false;
    }

    /** No-trump try: a no-trump try call starts it, a natural call ends a running one. */
    public static boolean applyDefaultRules(GameController controller, SystemsBid bid, Seat player, int handValue, int pIdx) {
        AuctionManager manager = controller.auction(pIdx);
        AuctionState state = (AuctionState) manager.getState();
        NtTryState ntTry = state.getNtTry(player);
        if ("NTry".equals(bid.bidType) && ntTry == NtTryState.NTT_NONE) {
            state.setNtTry(NtTryState.NTT_STARTED, player);
            manager.setState(state);
            manager.save();
            return true;
        }
        if (!"NTry".equals(bid.bidType) && ntTry.isActive() && bid.convention == null) {
            manager.completeNoTrumpTry(player);
            return true;
        }
        return false;
    }

    /** Records the call for bidder on auction pIdx. */
    public static boolean recordBid(SystemsBid bid, Seat bidder, GameController controller, int handValue, int pIdx,
            DoubleState doubleState, Bid explicitBid) {
        AuctionManager manager = controller.auction(pIdx);
        DealState dealState = (DealState) controller.dealState.getState();
        // As for the engine that chose the call: the side's score in the rubber, and the player's style.
        return manager.recordBid(bid, dealState, dealState.handOf(bidder), controller.rubber.currentRubberState(),
                controller.rubber.pointsFor(bidder), handValue, doubleState, explicitBid);
    }

    private static SlamState slamStateOf(String strain) {
        for (SlamState state : SlamState.values()) {
            if (state.agreedSuit != null && state.agreedSuit.code.equals(strain)) {
                return state;
            }
        }
        return SlamState.ST_NOTRUMPS;
    }

    /** The contract code of a call ("1" to "35"), -1 for pass, double and redouble. */
    private static int code(String call) {
        try {
            return Integer.parseInt(call);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The code of the last contract bid of the auction, 0 when there is none. */
    private static int lastContract(BidEngine engine) {
        int last = 0;
        for (Bid bid : engine.bids) {
            last = Math.max(last, code(bid.bidCode));
        }
        return last;
    }

    /** The cheapest natural bid in strain above the last contract and at or above code atLeast. */
    private static SystemsBid cheapestIn(BidEngine engine, Suit2 strain, int atLeast) {
        int floor = Math.max(lastContract(engine) + 1, atLeast);
        SystemsBid best = null;
        for (SystemsBid bid : BidRepository.findApprovedBids()) {
            int code = code(bid.bidShortName);
            if (code >= floor && strain.code.equals(bid.suit) && (best == null || code < code(best.bidShortName))) {
                best = bid;
            }
        }
        return best;
    }

    /** The ask when it is above the last contract; otherwise a pass. */
    private static SystemsBid legalOrPass(BidEngine engine, SystemsBid ask) {
        return ask != null && code(ask.bidShortName) > lastContract(engine) ? ask : BidRepository.fromKind(BidKind.PASS);
    }
}
