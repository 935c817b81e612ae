/*
 * Returns one SQL statement on play_info_state from e(), chosen by the variant set at
 * construction. Every variant except 2 is limited to one psid with auction_id 1 and play_id 0: 0
 * and 1 move those rows between version 0 and 1, any other value besides 2 deletes them at a given
 * version, and 2 empties the table.
 */
package app.bridge.dao;

public final class PlayInfoStateQuery extends l.d_2 {
    public final int variant;

    public PlayInfoStateQuery(s4.RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String e() {
        switch (this.variant) {
            case 0:
                return "UPDATE play_info_state SET version = 1 WHERE psid = ? AND auction_id = 1 AND play_id = 0 AND version = 0";
            case 1:
                return "UPDATE play_info_state SET version = 0 WHERE psid = ? AND auction_id = 1 AND play_id = 0 AND version = 1";
            case 2:
                return "DELETE FROM play_info_state";
            default:
                return "DELETE FROM play_info_state WHERE psid = ? AND auction_id = 1 AND play_id = 0 AND version = ?";
        }
    }
}
