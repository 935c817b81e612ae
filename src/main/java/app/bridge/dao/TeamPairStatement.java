/*
 * Holds one SQL string for team_pair, chosen by mode. Parameter counts differ: modes 0-4 take one,
 * mode 6 takes two, and mode 5 and other values take none.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import statement.StatementPool;

public final class TeamPairStatement extends StatementPool {
    // selects which statement createQuery returns
    public final int mode;

    public TeamPairStatement(BridgeDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (mode) {
            case 0:
                return "DELETE FROM team_pair WHERE version = ?";
            case 1:
                return "UPDATE team_pair SET bidding_system_option_id = ? WHERE bidding_system_id = 2";
            case 2:
                return "UPDATE team_pair SET stopper_convention = ?";
            case 3:
                // Modes 3 and 4 are inverse flips between version 0 and 1, limited to team_id at
                // or above the bound value.
                return "UPDATE team_pair SET version = 1 WHERE team_id >= ? AND version = 0";
            case 4:
                return "UPDATE team_pair SET version = 0 WHERE team_id >= ? AND version = 1";
            case 5:
                return "DELETE FROM team_pair";
            case 6:
                return "DELETE FROM team_pair WHERE team_id = ? AND version = ?";
            default:
                // Any other mode copies every row as a version 1 row, including rows already at
                // version 1.
                return "INSERT INTO team_pair (team_id, pair_id, version, bidding_system_id, north_south, bidding_system_option_id, stopper_convention) SELECT team_id, pair_id, 1, bidding_system_id, north_south, bidding_system_option_id, stopper_convention FROM team_pair";
        }
    }
}
