/*
 * Returns from e() one of ten SQL statements on trick_perceived_points, picked by the variant
 * fixed at construction. They move one play state's rows between version 0 and 1, delete the rows
 * of one trick or one card within a play, delete by version, or clear the table.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;

import l.d_2;

public final class TrickPerceivedPointsSql extends d_2 {
    public final int variant;

    public TrickPerceivedPointsSql(BridgeDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String e() {
        // Variants 0 to 8 are explicit and any other value falls to the default. Cases 5 and 6 fix
        // auction_id to 1 and take only play_state_id. Case 3 adds card_number to case 2's filter,
        // so it matches a subset of case 2's rows, and case 4 ignores auction_id and trick_number.
        switch (variant) {
            case 0:
                return "UPDATE trick_perceived_points SET version = 1 WHERE play_state_id = ? AND auction_id = ? AND version = 0";
            case 1:
                return "UPDATE trick_perceived_points SET version = 0 WHERE play_state_id = ?  AND auction_id = ? AND version = 1";
            case 2:
                return "DELETE FROM trick_perceived_points WHERE play_state_id = ? AND auction_id = ? AND play_id = ? AND trick_number = ?";
            case 3:
                return "DELETE FROM trick_perceived_points WHERE play_state_id = ? AND auction_id = ? AND play_id = ? AND trick_number = ? AND card_number = ?";
            case 4:
                return "DELETE FROM trick_perceived_points WHERE play_state_id = ? AND play_id = ?";
            case 5:
                return "UPDATE trick_perceived_points SET version = 1 WHERE play_state_id = ? AND auction_id = 1 AND version = 0";
            case 6:
                return "UPDATE trick_perceived_points SET version = 0 WHERE play_state_id = ? AND auction_id = 1 AND version = 1";
            case 7:
                return "DELETE FROM trick_perceived_points";
            case 8:
                return "DELETE FROM trick_perceived_points WHERE play_state_id = ? AND version = ?";
            default:
                return "DELETE FROM trick_perceived_points WHERE play_state_id = ? AND auction_id = ? AND version = ?";
        }
    }
}
