/*
 * Uses the same index-to-SQL scheme for sim_manager_state: 0 and 1 flip version between 0 and 1, 2
 * empties the table, and any other index yields the delete by id and version.
 */
package app.bridge.dao;

import pool.StatementPool;
import room.BaseDatabase;

public final class SimStateQueries extends StatementPool {
    // selects which statement buildSql returns
    public final int queryIndex;

    /**
     * Takes any BaseDatabase, not only a BridgeDatabase.
     */
    public SimStateQueries(BaseDatabase database, int i) {
        super(database);
        this.queryIndex = i;
    }

    @Override
    public final String buildSql() {
        switch (this.queryIndex) {
            case 0:
                return "UPDATE sim_manager_state SET version = 1 WHERE sim_manager_state_id = ? AND version = 0";
            case 1:
                return "UPDATE sim_manager_state SET version = 0 WHERE sim_manager_state_id = ? AND version = 1";
            case 2:
                return "DELETE FROM sim_manager_state";
            default:
                return "DELETE FROM sim_manager_state WHERE sim_manager_state_id = ? AND version = ?";
        }
    }
}
