/*
 * Supplies one of eleven fixed SQL statements against `play_state`, selected by `kind`. The
 * statements delete rows by psid, auction and play id, move rows between version 0 and version 1,
 * or clear the table. The constructor takes a plain v_2 database, not the BridgeDatabase used by
 * the deal_score and trick queries.
 */
package app.bridge.dao;

import l.d_2;
import s4.v_2;

public final class PlayStateQuery extends d_2 {
    // Selects which statement this instance builds.
    public final int kind;

    public PlayStateQuery(v_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String e() {
        switch (this.kind) {
            case 0:
                // Kind 0 fixes auction_id at 1 and kind 1 takes it as a parameter. Both keep rows
                // whose play_id is 0 or lower.
                return "DELETE FROM play_state WHERE psid = ? AND auction_id = 1 AND play_id > 0";
            case 1:
                return "DELETE FROM play_state WHERE psid = ? AND auction_id = ? AND play_id > 0";
            case 2:
                // There is no psid filter, so this removes rows for that auction across every
                // psid.
                return "DELETE FROM play_state WHERE auction_id = ? AND play_id > 0";
            case 3:
                return "DELETE FROM play_state WHERE psid = ? AND auction_id = ? AND play_id = ?";
            case 4:
                // Kinds 4 and 5 act only on auction 1, while kinds 9 and 10 apply the same version
                // moves to an auction passed as a parameter.
                return "UPDATE play_state SET version = 1 WHERE psid = ? AND auction_id = 1 AND version = 0";
            case 5:
                return "UPDATE play_state SET version = 0 WHERE psid = ? AND auction_id = 1 AND version = 1";
            case 6:
                return "DELETE FROM play_state";
            case 7:
                return "DELETE FROM play_state WHERE psid = ? AND version = ?";
            case 8:
                return "DELETE FROM play_state WHERE psid = ? AND auction_id = ? AND version = ?";
            case 9:
                return "UPDATE play_state SET version = 1 WHERE psid = ? AND auction_id = ? AND version = 0";
            // Kind 10 and any other unmatched value, negative ones included, get this statement.
            default:
                return "UPDATE play_state SET version = 0 WHERE psid = ? AND auction_id = ? AND version = 1";
        }
    }
}
