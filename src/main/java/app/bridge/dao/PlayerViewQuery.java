/*
 * Maps the variant fixed at construction to one of nine SQL texts on player_view, returned by the
 * getSql override of StatementPool.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import l.StatementPool;

// Shared SQL statements on player_view; the variant selects the statement.
public final class PlayerViewQuery extends StatementPool {

    /**
     * Values 0 to 7 select a listed case; any other int, negatives included, gets the default
     * delete by play state, auction and version.
     */
    public final int variant;

    public PlayerViewQuery(BridgeDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String getSql() {
        return switch (this.variant) {
            case 0 -> "UPDATE player_view SET version = 1 WHERE play_state_id = ? AND auction_id = ? AND version = 0";
            case 1 -> "UPDATE player_view SET version = 0 WHERE play_state_id = ?  AND auction_id = ? AND version = 1";
            case 2 -> "DELETE FROM player_view WHERE play_state_id = ? AND auction_id = ? AND play_id = ? AND version = ?";
            // Works like variant 2 but with play_id fixed at 0, leaving three ? for play state,
            // auction and version.
            case 3 -> "DELETE FROM player_view WHERE play_state_id = ? AND auction_id = ? AND play_id = 0 AND version = ?";
            // Variants 4 and 5 repeat the flips of 0 and 1 with auction_id fixed at 1, so only
            // play_state_id is left as a ?.
            case 4 -> "UPDATE player_view SET version = 1 WHERE play_state_id = ? AND auction_id = 1 AND version = 0";
            case 5 -> "UPDATE player_view SET version = 0 WHERE play_state_id = ? AND auction_id = 1 AND version = 1";
            case 6 -> "DELETE FROM player_view";
            // Omits auction_id, so it removes the given version across every auction of the play
            // state.
            case 7 -> "DELETE FROM player_view WHERE play_state_id = ? AND version = ?";
            default -> "DELETE FROM player_view WHERE play_state_id = ? AND auction_id = ? AND version = ?";
        };
    }
}
