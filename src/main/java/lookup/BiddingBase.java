package lookup;

import app.auction.BidSystem;
import app.bridge.bidding.Announcement;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.ResponsePlan;
import app.bridge.ui.BidRepository;
import bid.storage.SystemsBid;
import bridge.bidding.BidEngine;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The answers of the bidding engine to partner's conventional calls: a call whose convention
 * belongs to the pair's system asks for the rows of that convention (bs_bid, convention).
 */
public abstract class BiddingBase {

    /**
     * Plans the answer to partner's call: (true, plan) when the call carries a convention of the
     * pair's system other than the excluded ones, else (false, null).
     */
    public static Pair<Boolean, ResponsePlan> planResponse(BidEngine engine, BidSystem partnerCall, List<SystemsBid> candidates,
            boolean unused) {
        String code = partnerCall.convention;
        if (code == null || code.isEmpty() || Announcement.excludedCodes().contains(code)) {
            return new Pair<>(false, null);
        }
        String inSystem = BidRepository.queryString("SELECT c.convention_code FROM bs_convention c INNER JOIN "
                + "bs_system_conventions sc ON sc.convention_id = c.id WHERE sc.system_id = ? AND c.convention_code = ?",
                new String[]{String.valueOf(engine.getDeclarerSeatIndex()), code});
        return inSystem == null ? new Pair<>(false, null) : new Pair<>(true, new ResponsePlan(code));
    }

    /**
     * The engine's call in the side's convention code: the best of the convention's rows that
     * answer partner's last call and fit the hand, or null.
     */
    public static SystemsBid findBid(BidEngine engine, String code, Object unused) {
        List<BidSystem> calls = engine.history;
        String partnerCall = calls.size() < 2 ? null : calls.get(calls.size() - 2).bidShortName;
        if (partnerCall == null || !partnerCall.matches("\\d+")) {
            return null;
        }
        return BidRules.pickBid(null, engine.hand, responsesFor(engine, Integer.parseInt(partnerCall),
                new ResponsePlan(code), null), null, false);
    }

    /**
     * The rows of the planned convention that answer the call of code call and fit the hand; a row that follows an own
     * previous bid (a transfer's completion follows 1NT) only for the seat whose last bid that was.
     */
    public static List<SystemsBid> responsesFor(BidEngine engine, int call, ResponsePlan plan, Announcement announcement) {
        String own = null;
        for (int i = engine.history.size() - 4; i >= 0 && own == null; i -= 4) {
            own = engine.history.get(i).bidShortName.matches("\\d+") ? engine.history.get(i).bidShortName : null;
        }
        List<SystemsBid> rows = new ArrayList<>();
        for (SystemsBid row : BidRepository.findConventionBidsFor(plan.getConventionCode(), null, String.valueOf(call))) {
            if (row.ownPreviousBid == null || row.ownPreviousBid.equals(own)) {
                rows.add(row);
            }
        }
        return new ArrayList<>(BidRules.filterByHand(engine.hand, rows, engine.dealer2, null));
    }
}
