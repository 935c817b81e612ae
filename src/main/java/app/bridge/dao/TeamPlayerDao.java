package app.bridge.dao;

import java.util.ArrayList;
import java.util.List;

public interface TeamPlayerDao extends CrudDao {

    /**
     * Matches team ids at or above teamId, not only equal ones.
     */
    public ArrayList findFromTeam(int teamId, int version);

    public void insertAll(List list);

    public void deleteByVersion(int version);

    /** Empties the table (the team players' clear task). */
    default void deleteTeam() {
        deleteAll();
    }

    /** The rows of one player (team, pair, player, version); the team_player DAO answers it. */
    default ArrayList findByKey(int teamId, int pairId, int playerId, int version) {
        throw new UnsupportedOperationException("findByKey: not the team_player DAO");
    }

    /** The database the team_player DAO runs its own statements on. */
    default androidx.room.RoomDatabase getDatabase() {
        throw new UnsupportedOperationException("getDatabase: not the team_player DAO");
    }
}
