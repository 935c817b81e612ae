package app.bridge.dao;

import java.util.ArrayList;
import java.util.List;

/** The bid_auction_state DAO: rows per state, auction, bid number and version. */
public interface BidAuctionStateDao extends DealScoreDao {
    ArrayList getByStateIdAndVersion(int stateId, int stateVersion);

    ArrayList getByStateIdAuctionIdAndVersion(int stateId, int stateAuctionId, int stateVersion);

    /** Writes the row over the stored one with the same keys (the UPDATE). */
    void delete(Object obj);

    void insertAll(List list);

    void updateVersion(int first, int second);

    void deleteByVersion(int value);

    void deleteByGameState(int first, int second, int third);

    void deleteVersion(int first, int second);

    boolean existsByStateAuctionBidVersion(int stateId, int stateAuctionId, int bidNumber, int stateVersion);

    /** The rows of one deal, partnership and version, as the round repositories load them. */
    @Override
    default ArrayList loadTricks(int stateId, int stateAuctionId, int stateVersion) {
        return getByStateIdAuctionIdAndVersion(stateId, stateAuctionId, stateVersion);
    }

    @Override
    default void update(Object obj) {
        delete(obj);
    }

    /** The rows of one state and version, as the list repositories load them. */
    @Override
    default ArrayList findFromTeam(int stateId, int stateVersion) {
        return getByStateIdAndVersion(stateId, stateVersion);
    }

    default boolean exists(int stateId, int stateAuctionId, int bidNumber, int stateVersion) {
        return existsByStateAuctionBidVersion(stateId, stateAuctionId, bidNumber, stateVersion);
    }
}
