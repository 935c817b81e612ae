/*
 * Declares operations that delete, load and change the version of stored rows, selected by state,
 * auction and play ids, and extends TeamPlayerDao.
 */
package app.bridge.dao;

import java.util.ArrayList;

public interface DealScoreDao extends TeamPlayerDao {
    void deleteByGameState(int stateId, int auctionId, int playId);

    void deleteVersion(int stateId, int value);

    ArrayList loadTricks(int stateId, int auctionId, int playId);

    void updateVersion(int stateId, int value);
}
