package app.bridge.dao;

import app.auction.AuctionState;
import s4.a0_2;

/**
 * The auction_state DAO as the sync code reaches it: one row per asid, auction id and version;
 * a row is inserted when none is stored under its keys, else updated.
 */
public interface AuctionStateDao extends TrickSource {
    boolean hasAuction(int asid, int auctionId, int version);

    int deleteByKey(int asid, int version);

    int deleteByDealAndVersion(int asid, int auctionId, int version);

    AuctionState findTrick(int asid, int auctionId, int version);

    a0_2 selectTrick(int asid, int auctionId, int version);

    AuctionState getTrickDetails(int asid, int version);

    void insert(AuctionState auction);

    void update(AuctionState auction);

    @Override
    default void insert(Object auction) {
        insert((AuctionState) auction);
    }

    @Override
    default void update(Object auction) {
        update((AuctionState) auction);
    }

    /** Deletes the row of asid and version. */
    @Override
    default int countTricks(int asid, int version) {
        return deleteByKey(asid, version);
    }

    default boolean needsInsert(int asid, int auctionId, int version) {
        return !hasAuction(asid, auctionId, version);
    }
}
