/*
 * Supplies the SQL text for one of several statements on the trick table, chosen by the variant
 * given at construction. Callers must bind exactly as many values as the chosen text has
 * placeholders.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;

import statements.StatementPool;

public final class TrickDeleteStatement extends StatementPool {
    public final int variant;

    public TrickDeleteStatement(BridgeDatabase bridgeDatabase, int variant) {
        super(bridgeDatabase);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Placeholder counts: variants 0, 1, 3, 5 and 9 take two; 6 and 7 take one; 2 takes four;
        // 4 and any unlisted variant take three; 8 takes none.
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 move rows between version 0 and version 1 for one play state
                // and auction. Variants 6 and 7 do the same with auction_id fixed to 1.
                return "UPDATE trick SET version = 1 WHERE play_state_id = ? AND auction_id = ? AND version = 0";
            case 1:
                return "UPDATE trick SET version = 0 WHERE play_state_id = ?  AND auction_id = ? AND version = 1";
            case 2:
                return "DELETE FROM trick WHERE play_state_id = ? AND auction_id = ? AND play_id = ? AND trick_number = ?";
            case 3:
                return "DELETE FROM trick WHERE play_state_id = ? AND auction_id = 1 AND play_id = 0 AND version = ?";
            case 4:
                return "DELETE FROM trick WHERE play_state_id = ? AND auction_id = ? AND play_id = 0 AND version = ?";
            case 5:
                // Removes rows whose play_id is above 0 and keeps the play_id 0 rows, which
                // variant 3 removes instead.
                return "DELETE FROM trick WHERE play_state_id = ? AND auction_id = 1 AND play_id > 0 AND version = ?";
            case 6:
                return "UPDATE trick SET version = 1 WHERE play_state_id = ? AND auction_id = 1 AND version = 0";
            case 7:
                return "UPDATE trick SET version = 0 WHERE play_state_id = ? AND auction_id = 1 AND version = 1";
            case 8:
                return "DELETE FROM trick";
            case 9:
                return "DELETE FROM trick WHERE play_state_id = ? AND version = ?";
            default:
                return "DELETE FROM trick WHERE play_state_id = ? AND auction_id = ? AND version = ?";
        }
    }
}
