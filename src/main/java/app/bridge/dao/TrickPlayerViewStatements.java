/*
 * Holds the SQL for trick_player_view, chosen by the kind stored at construction. Kinds 0 and 1
 * flip version between 0 and 1 for a bound auction_id, and 4 and 5 do the same for auction_id 1.
 * Kinds 2 and 3 delete one trick's rows or one card's. Kind 6 clears the table, and 7 and any
 * other kind delete by play state and version.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;

public final class TrickPlayerViewStatements extends l.d_2 {
    // Selects which of the statements below this instance provides.
    public final int kind;

    public TrickPlayerViewStatements(BridgeDatabase bridgeDatabase, int kind) {
        super(bridgeDatabase);
        this.kind = kind;
    }

    @Override
    public final String e() {
        switch (this.kind) {
            case 0:
                return "UPDATE trick_player_view SET version = 1 WHERE play_state_id = ? AND auction_id = ? AND version = 0";
            case 1:
                return "UPDATE trick_player_view SET version = 0 WHERE play_state_id = ?  AND auction_id = ? AND version = 1";
            case 2:
                // Deletes the trick's rows for the bound auction_id. trick_number is the fourth
                // placeholder.
                return "DELETE FROM trick_player_view WHERE play_state_id = ? AND auction_id = ? AND play_id = ? AND trick_number = ?";
            case 3:
                // Same filter as kind 2 plus card_number as a fifth placeholder, so only rows for
                // that one card go.
                return "DELETE FROM trick_player_view WHERE play_state_id = ? AND auction_id = ? AND play_id = ? AND trick_number = ? AND card_number = ?";
            case 4:
                return "UPDATE trick_player_view SET version = 1 WHERE play_state_id = ? AND auction_id = 1 AND version = 0";
            case 5:
                return "UPDATE trick_player_view SET version = 0 WHERE play_state_id = ? AND auction_id = 1 AND version = 1";
            case 6:
                return "DELETE FROM trick_player_view";
            case 7:
                // With no auction_id filter, this removes that version's rows for every auction of
                // the play state.
                return "DELETE FROM trick_player_view WHERE play_state_id = ? AND version = ?";
            default:
                // Kinds 8 and above, and negative kinds, land here and add auction_id to the
                // filter of kind 7.
                return "DELETE FROM trick_player_view WHERE play_state_id = ? AND auction_id = ? AND version = ?";
        }
    }
}
