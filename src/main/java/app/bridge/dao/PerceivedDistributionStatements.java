/*
 * Returns the text of one statement on perceived_distributions, picked by the kind stored at
 * construction. Its eight cases mirror those in BidSystemStatements: version flips from 0 to 1 and
 * back for a bound or fixed auction_id of 1, a delete by four-part key with bid_number third, a
 * full clear, and deletes by state and version.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;

public final class PerceivedDistributionStatements extends l.d_2 {
    // Selects which of the statements below this instance provides.
    public final int kind;

    public PerceivedDistributionStatements(BridgeDatabase bridgeDatabase, int kind) {
        super(bridgeDatabase);
        this.kind = kind;
    }

    @Override
    public final String e() {
        switch (this.kind) {
            case 0:
                return "UPDATE perceived_distributions SET version = 1 WHERE auction_state_id = ? AND auction_id = ? AND version = 0";
            case 1:
                return "UPDATE perceived_distributions SET version = 0 WHERE auction_state_id = ?  AND auction_id = ? AND version = 1";
            // Placeholders bind in order: auction_state_id, auction_id, bid_number, version.
            case 2:
                return "DELETE FROM perceived_distributions WHERE auction_state_id = ? AND auction_id = ? AND bid_number = ? AND version = ?";
            case 3:
                return "UPDATE perceived_distributions SET version = 1 WHERE auction_state_id = ? AND auction_id = 1 AND version = 0";
            case 4:
                return "UPDATE perceived_distributions SET version = 0 WHERE auction_state_id = ? AND auction_id = 1 AND version = 1";
            case 5:
                return "DELETE FROM perceived_distributions";
            case 6:
                return "DELETE FROM perceived_distributions WHERE auction_state_id = ? AND auction_id = 1 AND version = ?";
            // Reached for kind 7 and for any other value not listed above.
            default:
                return "DELETE FROM perceived_distributions WHERE auction_state_id = ? AND auction_id = ? AND version = ?";
        }
    }
}
