/*
 * Maps the variant fixed at construction to one of eight SQL texts on bid_auction_state, returned
 * by the getSql override of StatementPool.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import l.StatementPool;

// Shared SQL statements on bid_auction_state; the variant selects the statement.
public final class BidAuctionStateQuery extends StatementPool {

    /**
     * Set once in the constructor and final, so an instance always yields the same SQL; values 0
     * to 6 pick a listed case and any other int, negatives included, falls to the default delete.
     */
    public final int variant;

    public BidAuctionStateQuery(BridgeDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String getSql() {
        return switch (this.variant) {
            // Moves rows of one state and auction from version 0 to 1; running variant 1
            // afterwards returns all of them, and any rows already at 1, to version 0.
            case 0 -> "UPDATE bid_auction_state SET version = 1 WHERE auction_state_id = ? AND auction_id = ? AND version = 0";
            case 1 -> "UPDATE bid_auction_state SET version = 0 WHERE auction_state_id = ?  AND auction_id = ? AND version = 1";
            case 2 -> "DELETE FROM bid_auction_state WHERE auction_state_id = ? AND auction_id = ? AND bid_number = ? AND version = ?";
            // Variants 3 and 4 repeat the flips of 0 and 1 with auction_id fixed at 1, leaving one
            // ? for the state id.
            case 3 -> "UPDATE bid_auction_state SET version = 1 WHERE auction_state_id = ? AND auction_id = 1 AND version = 0";
            case 4 -> "UPDATE bid_auction_state SET version = 0 WHERE auction_state_id = ? AND auction_id = 1 AND version = 1";
            // Has no WHERE clause, so it empties the whole table across every state and auction.
            case 5 -> "DELETE FROM bid_auction_state";
            case 6 -> "DELETE FROM bid_auction_state WHERE auction_state_id = ? AND auction_id = 1 AND version = ?";
            default -> "DELETE FROM bid_auction_state WHERE auction_state_id = ? AND auction_id = ? AND version = ?";
        };
    }
}
