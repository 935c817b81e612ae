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
}
