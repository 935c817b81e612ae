/*
 * Supplies the SQL text for pooled statements on bid_info, chosen by the index given at
 * construction. Cases 0 and 1 move matching rows from version 0 to 1 and back, cases 3 and 4 do
 * the same with auction_id fixed at 1, and the rest are deletes.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;

import pool.StatementPool;

public final class BidInfoQueries extends StatementPool {
    // selects which statement buildSql returns
    public final int queryIndex;

    public BidInfoQueries(BridgeDatabase bridgeDatabase, int i) {
        super(bridgeDatabase);
        this.queryIndex = i;
    }

    @Override
    public final String buildSql() {
        // Any index outside 0 to 6, such as 7 or a negative value, gets the default delete keyed
        // by state, auction and version. Case 2 removes rows whose bid_info_number exceeds the
        // bound value: binding 3 removes 4 and up but keeps 3 and below.
        switch (this.queryIndex) {
            case 0:
                return "UPDATE bid_info SET version = 1 WHERE auction_state_id = ? AND auction_id = ? AND version = 0";
            case 1:
                return "UPDATE bid_info SET version = 0 WHERE auction_state_id = ?  AND auction_id = ? AND version = 1";
            case 2:
                return "DELETE FROM bid_info WHERE auction_state_id = ? AND auction_id = ? AND bid_info_number > ? AND version = ?";
            case 3:
                return "UPDATE bid_info SET version = 1 WHERE auction_state_id = ? AND auction_id = 1 AND version = 0";
            case 4:
                return "UPDATE bid_info SET version = 0 WHERE auction_state_id = ? AND auction_id = 1 AND version = 1";
            case 5:
                return "DELETE FROM bid_info";
            case 6:
                return "DELETE FROM bid_info WHERE auction_state_id = ? AND auction_id = 1 AND version = ?";
            default:
                return "DELETE FROM bid_info WHERE auction_state_id = ? AND auction_id = ? AND version = ?";
        }
    }
}
