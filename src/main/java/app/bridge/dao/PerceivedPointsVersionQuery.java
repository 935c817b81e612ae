/*
 * Holds the SQL for bulk changes to perceived_points rows, with mode choosing the statement. Modes
 * 0 and 1 move rows between version 0 and version 1 for one auction_state_id and auction_id. Modes
 * 3 and 4 do the same with auction_id fixed at 1. Modes 2, 5 and 6, and any other value, delete
 * rows.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import statement.StatementPool;

public final class PerceivedPointsVersionQuery extends StatementPool {
    // selects which of the perceived_points update/delete queries is built
    public final int mode;

    public PerceivedPointsVersionQuery(BridgeDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String buildSql() {
        // The number of placeholders depends on the mode: 2 for modes 0 and 1, 4 for mode 2, 1 for
        // modes 3 and 4, none for mode 5, 2 for mode 6, and 3 for the default. Callers must bind
        // exactly that many values.
        switch (mode) {
            case 0:
                return "UPDATE perceived_points SET version = 1 WHERE auction_state_id = ? AND auction_id = ? AND version = 0";
            case 1:
                return "UPDATE perceived_points SET version = 0 WHERE auction_state_id = ?  AND auction_id = ? AND version = 1";
            case 2:
                return "DELETE FROM perceived_points WHERE auction_state_id = ? AND auction_id = ? AND bid_number = ? AND version = ?";
            case 3:
                return "UPDATE perceived_points SET version = 1 WHERE auction_state_id = ? AND auction_id = 1 AND version = 0";
            case 4:
                return "UPDATE perceived_points SET version = 0 WHERE auction_state_id = ? AND auction_id = 1 AND version = 1";
            case 5:
                return "DELETE FROM perceived_points";
            case 6:
                return "DELETE FROM perceived_points WHERE auction_state_id = ? AND auction_id = 1 AND version = ?";
            default:
                return "DELETE FROM perceived_points WHERE auction_state_id = ? AND auction_id = ? AND version = ?";
        }
    }
}
