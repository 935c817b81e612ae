/*
 * Returns from e() one of four SQL statements on rubber_score, chosen by the variant fixed at
 * construction: version 0 to 1, version 1 to 0, delete every row, or delete one game state's rows
 * at a given version. Every variant other than 0 to 2 gets the last.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;

import l.d_2;

public final class RubberScoreSql extends d_2 {
    public final int variant;

    public RubberScoreSql(BridgeDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String e() {
        switch (variant) {
            case 0:
                return "UPDATE rubber_score SET version = 1 WHERE game_state_id = ? AND version = 0";
            case 1:
                return "UPDATE rubber_score SET version = 0 WHERE game_state_id = ? AND version = 1";
            case 2:
                return "DELETE FROM rubber_score";
            default:
                return "DELETE FROM rubber_score WHERE game_state_id = ? AND version = ?";
        }
    }
}
