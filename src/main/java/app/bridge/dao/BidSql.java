/*
 * Keeps a variant number fixed at construction and returns from e() one of eight SQL statements on
 * the bid table. The statements move rows between version 0 and 1, delete one numbered bid, delete
 * rows of a given version, or clear the table.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;

import l.d_2;

public final class BidSql extends d_2 {
    public final int variant;

    public BidSql(BridgeDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String e() {
        // Any variant outside 0 to 6, negatives included, falls to the default delete. Cases 3, 4
        // and 6 fix auction_id to the literal 1, so each has one placeholder fewer than cases 0, 1
        // and the default. Case 5 has none at all.
        switch (variant) {
            case 0:
                return "UPDATE bid SET version = 1 WHERE auction_state_id = ? AND auction_id = ? AND version = 0";
            case 1:
                return "UPDATE bid SET version = 0 WHERE auction_state_id = ?  AND auction_id = ? AND version = 1";
            case 2:
                return "DELETE FROM bid WHERE auction_state_id = ? AND auction_id = ? AND bid_number = ? AND version = ?";
            case 3:
                return "UPDATE bid SET version = 1 WHERE auction_state_id = ? AND auction_id = 1 AND version = 0";
            case 4:
                return "UPDATE bid SET version = 0 WHERE auction_state_id = ? AND auction_id = 1 AND version = 1";
            case 5:
                return "DELETE FROM bid";
            case 6:
                return "DELETE FROM bid WHERE auction_state_id = ? AND auction_id = 1 AND version = ?";
            default:
                return "DELETE FROM bid WHERE auction_state_id = ? AND auction_id = ? AND version = ?";
        }
    }
}
