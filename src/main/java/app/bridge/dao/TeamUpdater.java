/*
 * Supplies pooled SQL for the team table, keyed by team_id and a version of 0 or 1. Variants 1 and
 * 2 move every team with an id at or above the bound value between the two versions. Variants 0
 * and 4 delete by version, or by id and version. Variant 3 clears the table, and any other value
 * copies each row as version 1.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import sql.StatementPool;

public final class TeamUpdater extends StatementPool {
    public final int variant;

    public TeamUpdater(BridgeDatabase bridgeDatabase, int i) {
        super(bridgeDatabase);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM team WHERE version = ?";
            case 1:
                return "UPDATE team SET version = 1 WHERE team_id >= ? AND version = 0";
            case 2:
                return "UPDATE team SET version = 0 WHERE team_id >= ? AND version = 1";
            case 3:
                return "DELETE FROM team";
            case 4:
                return "DELETE FROM team WHERE team_id = ? AND version = ?";
            default:
                return "INSERT INTO team (team_id, version, name) SELECT team_id, 1, name FROM team";
        }
    }
}
