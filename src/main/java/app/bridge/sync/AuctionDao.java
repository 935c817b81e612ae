/*
 * Keeps an AuctionInfoState in an ObservableEntityHolder over the given dao; load returns a new
 * default AuctionInfoState on each call.
 */
package app.bridge.sync;

import app.auction.AuctionInfoState;
import app.bridge.dao.AuctionInfoStateDao;

public final class AuctionDao extends ObservableEntityHolder {

    @Override
    public final Object load() {
        return new AuctionInfoState();
    }

    public AuctionDao(AuctionInfoStateDao auctionInfoStateDao) {
        super(new AuctionInfoState(), auctionInfoStateDao);
    }
}
