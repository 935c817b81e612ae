/*
 * Supplies the SQL for one of eight statements on the bid_system table, chosen by the kind given
 * to the constructor and fixed for the instance's life. Kinds 0 and 1 flip version between 0 and 1
 * for one state and auction, 3 and 4 do the same with auction_id fixed at 1, and the others delete
 * by full key, by state and version, or every row.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;

public final class BidSystemStatements extends l.d_2 {
    // Selects which of the statements below this instance provides.
    public final int kind;

    public BidSystemStatements(BridgeDatabase bridgeDatabase, int kind) {
        super(bridgeDatabase);
        this.kind = kind;
    }

    @Override
    public final String e() {
        switch (this.kind) {
            case 0:
                return "UPDATE bid_system SET version = 1 WHERE auction_state_id = ? AND auction_id = ? AND version = 0";
            case 1:
                return "UPDATE bid_system SET version = 0 WHERE auction_state_id = ?  AND auction_id = ? AND version = 1";
            case 2:
                return "DELETE FROM bid_system WHERE auction_state_id = ? AND auction_id = ? AND bid_number = ? AND version = ?";
            case 3:
                return "UPDATE bid_system SET version = 1 WHERE auction_state_id = ? AND auction_id = 1 AND version = 0";
            case 4:
                return "UPDATE bid_system SET version = 0 WHERE auction_state_id = ? AND auction_id = 1 AND version = 1";
            case 5:
                return "DELETE FROM bid_system";
            case 6:
                return "DELETE FROM bid_system WHERE auction_state_id = ? AND auction_id = 1 AND version = ?";
            // Any kind outside 0 to 6, not only 7, gets this three-placeholder delete.
            default:
                return "DELETE FROM bid_system WHERE auction_state_id = ? AND auction_id = ? AND version = ?";
        }
    }
}
