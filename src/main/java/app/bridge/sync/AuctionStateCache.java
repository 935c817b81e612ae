/*
 * Binds a RoundDao to the BidAuctionState class and the given BidAuctionStateDaoImpl, adding no
 * members of its own.
 */
package app.bridge.sync;

import app.auction.BidAuctionState;
import app.bridge.dao.BidAuctionStateDaoImpl;

public final class AuctionStateCache extends RoundDao {
    public AuctionStateCache(BidAuctionStateDaoImpl bidAuctionStateDaoImpl) {
        super(BidAuctionState.class, bidAuctionStateDaoImpl);
        x9.b_2.s("dao", bidAuctionStateDaoImpl);
    }
}
