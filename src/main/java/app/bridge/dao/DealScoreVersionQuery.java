/*
 * Supplies one of four fixed SQL statements over `deal_score`, selected by `kind`. Two move one
 * game state's rows between version 0 and version 1 in either direction, one deletes every row,
 * and one deletes a game state's rows for a given version.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import l.d_2;

public final class DealScoreVersionQuery extends d_2 {
    // Selects which statement this instance builds.
    public final int kind;

    public DealScoreVersionQuery(BridgeDatabase bridgeDatabase, int kind) {
        super(bridgeDatabase);
        this.kind = kind;
    }

    @Override
    public final String e() {
        switch (this.kind) {
            case 0:
                return "UPDATE deal_score SET version = 1 WHERE game_state_id = ? AND version = 0";
            case 1:
                return "UPDATE deal_score SET version = 0 WHERE game_state_id = ? AND version = 1";
            case 2:
                return "DELETE FROM deal_score";
            default:
                // Every kind other than 0, 1 or 2 lands here, and this statement takes two
                // parameters: game state id first, then version.
                return "DELETE FROM deal_score WHERE game_state_id = ? AND version = ?";
        }
    }
}
