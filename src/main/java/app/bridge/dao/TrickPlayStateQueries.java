/*
 * Supplies SQL on trick_play_state for the statement pool, picked by the construction index: 0, 1,
 * 3 and 4 flip version between 0 and 1, and the others delete.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;

import pool.StatementPool;

public final class TrickPlayStateQueries extends StatementPool {
    // selects which statement buildSql returns
    public final int queryIndex;

    public TrickPlayStateQueries(BridgeDatabase bridgeDatabase, int i) {
        super(bridgeDatabase);
        this.queryIndex = i;
    }

    @Override
    public final String buildSql() {
        // Cases 3 and 4 repeat 0 and 1 with auction_id fixed at 1, so they take one parameter
        // fewer. Case 2 needs four bindings, case 6 ignores auction_id, and every index above 6 or
        // below 0 uses the default delete.
        switch (this.queryIndex) {
            case 0:
                return "UPDATE trick_play_state SET version = 1 WHERE play_state_id = ? AND auction_id = ? AND version = 0";
            case 1:
                return "UPDATE trick_play_state SET version = 0 WHERE play_state_id = ?  AND auction_id = ? AND version = 1";
            case 2:
                return "DELETE FROM trick_play_state WHERE play_state_id = ? AND auction_id = ? AND play_id = ? AND trick_number = ?";
            case 3:
                return "UPDATE trick_play_state SET version = 1 WHERE play_state_id = ? AND auction_id = 1 AND version = 0";
            case 4:
                return "UPDATE trick_play_state SET version = 0 WHERE play_state_id = ? AND auction_id = 1 AND version = 1";
            case 5:
                return "DELETE FROM trick_play_state";
            case 6:
                return "DELETE FROM trick_play_state WHERE play_state_id = ? AND version = ?";
            default:
                return "DELETE FROM trick_play_state WHERE play_state_id = ? AND auction_id = ? AND version = ?";
        }
    }
}
