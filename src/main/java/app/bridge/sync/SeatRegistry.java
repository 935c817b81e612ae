/*
 * Keeps one RoundTracker per key from 1 to n and keeps every tracked auction record stamped with
 * the current turn id. setCurrentTurn pushes the id into each tracker, and getEntry fetches one
 * tracker by key.
 */
package app.bridge.sync;

import app.auction.AuctionState;
import app.auction.Bid;
import app.auction.BidAuctionState;
import app.auction.BidInfo;
import app.auction.BidSystem;
import app.auction.PerceivedDistributions;
import app.auction.PerceivedPoints;
import java.util.HashMap;
import java.util.Iterator;
import runtime.Intrinsics;

public class SeatRegistry extends StateHolder {
    public final HashMap entries = new HashMap();

    /**
     * Fills keys 1 through i, so i = 4 gives trackers keyed 1, 2, 3, 4, and any i below 1 leaves
     * the map empty. The loop returns once the key equals i, before incrementing.
     */
    public SeatRegistry(int i) {
        int i2 = 1;
        if (1 <= i) {
            while (true) {
                this.entries.put(i2, new RoundTracker());
                if (i2 == i) {
                    return;
                }
                i2++;
            }
        }
    }

    @Override // app.bridge.sync.StateHolder
    public void setCurrentTurn(int i) {
        super.setCurrentTurn(i);
        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            RoundTracker next = (RoundTracker) it.next();
            AuctionState auctionState = next.state;
            auctionState.asid = i;
            auctionState.dealNumber = i;
            Iterator it2 = next.scores.iterator();
            while (it2.hasNext()) {
                ((Bid) it2.next()).auctionStateId = i;
            }
            Iterator it3 = next.roundHistory.iterator();
            while (it3.hasNext()) {
                ((BidInfo) it3.next()).auctionStateId = i;
            }
            Iterator it4 = next.roundList.iterator();
            while (it4.hasNext()) {
                ((BidSystem) it4.next()).asid = i;
            }
            Iterator it5 = next.playedRounds.iterator();
            while (it5.hasNext()) {
                BidAuctionState next2 = (BidAuctionState) it5.next();
                next2.auctionStateId = i;
                next2.dealNumber = i;
            }
            Iterator it6 = next.perceivedDistributions.iterator();
            while (it6.hasNext()) {
                ((PerceivedDistributions) it6.next()).asid = i;
            }
            Iterator it7 = next.perceivedPoints.iterator();
            while (it7.hasNext()) {
                ((PerceivedPoints) it7.next()).auctionStateId = i;
            }
        }
    }

    /**
     * The int is boxed to an Integer, matching the autoboxed keys from the constructor. A key
     * outside 1..n finds nothing and fails the non-null check instead of returning null.
     */
    public final RoundTracker getEntry(int i) {
        Object obj = this.entries.get(Integer.valueOf(i));
        Intrinsics.checkNotNull(obj);
        return (RoundTracker) obj;
    }
}
