package app.bridge.dao;

import java.util.ArrayList;
import java.util.List;

/** The perceived_distributions DAO (PerceivedDaoImpl) as its callers see it. */
public interface PerceivedDao extends TeamPlayerDao {
    void insert(Object entity);

    void insertAll(List distributions);

    void delete(Object entity);

    void deleteAll();

    void deleteByVersion(int version);

    void updateVersion(int auctionStateId, int auctionId);

    void deleteVersion(int auctionStateId, int auctionId);

    void deleteByGameState(int auctionStateId, int auctionId, int version);

    ArrayList loadByStateAndAuctionId(int auctionStateId, int auctionId, int version);

    ArrayList findFromTeam(int auctionStateId, int version);

    /** Writes the row over the stored one with the same keys (delete runs the UPDATE). */
    @Override
    default void update(Object entity) {
        delete(entity);
    }
}
