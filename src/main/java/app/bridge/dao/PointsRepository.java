package app.bridge.dao;

import java.util.List;

/**
 * A list DAO keyed by a state id and a version: save (updateVersion, 0 to 1), restore
 * (deleteVersion, 1 to 0), delete by keys, and CrudDao's single-row writes.
 */
public interface PointsRepository extends CrudDao {
    void insertAll(List list);

    void updateVersion(int stateId, int value);

    void deleteVersion(int stateId, int value);

    void deleteByGameState(int stateId, int auctionId, int version);

    void deleteByVersion(int version);
}
