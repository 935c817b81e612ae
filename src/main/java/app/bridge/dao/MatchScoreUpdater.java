/*
 * Supplies pooled SQL for the match_score table. Variants 0 and 1 move a game state's rows between
 * version 0 and version 1, 2 clears the table, and any other value deletes one game state's rows
 * at a given version.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import sql.StatementPool;

public final class MatchScoreUpdater extends StatementPool {
    public final int variant;

    public MatchScoreUpdater(BridgeDatabase bridgeDatabase, int i) {
        super(bridgeDatabase);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "UPDATE match_score SET version = 1 WHERE game_state_id = ? AND version = 0";
            case 1:
                return "UPDATE match_score SET version = 0 WHERE game_state_id = ? AND version = 1";
            case 2:
                return "DELETE FROM match_score";
            default:
                // This takes two placeholders: game_state_id first, then version.
                return "DELETE FROM match_score WHERE game_state_id = ? AND version = ?";
        }
    }
}
