/*
 * Maps the variant fixed at construction to one of ten SQL texts on trick_perceived_distributions,
 * returned by the getSql override of StatementPool.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import l.StatementPool;

// Shared SQL statements on trick_perceived_distributions; the variant selects the statement.
public final class TrickDistributionQuery extends StatementPool {

    /**
     * Values 0 to 8 select a listed case; any other int falls to the default delete by play state,
     * auction and version.
     */
    public final int variant;

    public TrickDistributionQuery(BridgeDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String getSql() {
        return switch (this.variant) {
            case 0 -> "UPDATE trick_perceived_distributions SET version = 1 WHERE play_state_id = ? AND auction_id = ? AND version = 0";
            case 1 -> "UPDATE trick_perceived_distributions SET version = 0 WHERE play_state_id = ?  AND auction_id = ? AND version = 1";
            // Has no version condition, so the trick's rows are removed at every version.
            case 2 -> "DELETE FROM trick_perceived_distributions WHERE play_state_id = ? AND auction_id = ? AND play_id = ? AND trick_number = ?";
            // Narrows variant 2 to a single card_number within the trick, still across all
            // versions.
            case 3 -> "DELETE FROM trick_perceived_distributions WHERE play_state_id = ? AND auction_id = ? AND play_id = ? AND trick_number = ? AND card_number = ?";
            // Only play state and play id are matched, so every trick, auction and version of that
            // play is removed.
            case 4 -> "DELETE FROM trick_perceived_distributions WHERE play_state_id = ? AND play_id = ?";
            case 5 -> "UPDATE trick_perceived_distributions SET version = 1 WHERE play_state_id = ? AND auction_id = 1 AND version = 0";
            case 6 -> "UPDATE trick_perceived_distributions SET version = 0 WHERE play_state_id = ? AND auction_id = 1 AND version = 1";
            // Has no condition, so it empties the table.
            case 7 -> "DELETE FROM trick_perceived_distributions";
            // Omits auction_id, so it removes that version across all auctions of the play state.
            case 8 -> "DELETE FROM trick_perceived_distributions WHERE play_state_id = ? AND version = ?";
            default -> "DELETE FROM trick_perceived_distributions WHERE play_state_id = ? AND auction_id = ? AND version = ?";
        };
    }
}
