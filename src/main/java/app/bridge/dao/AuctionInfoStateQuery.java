/*
 * Returns from e() one of four SQL strings picked by the type fixed at construction: 0 and 1 flip
 * version between 0 and 1 for a bound asid with auction_id 1, 2 clears auction_info_state, and any
 * other value deletes by asid and version.
 */
package app.bridge.dao;

public final class AuctionInfoStateQuery extends l.d_2 {
    public final int type;

    public AuctionInfoStateQuery(s4.v_2 roomDatabase, int i) {
        super(roomDatabase);
        this.type = i;
    }

    @Override
    public final String e() {
        switch (this.type) {
            case 0:
                return "UPDATE auction_info_state SET version = 1 WHERE asid = ? AND auction_id = 1 AND version = 0";
            case 1:
                return "UPDATE auction_info_state SET version = 0 WHERE asid = ? AND auction_id = 1 AND version = 1";
            case 2:
                return "DELETE FROM auction_info_state";
            default:
                return "DELETE FROM auction_info_state WHERE asid = ? AND auction_id = 1  AND version = ?";
        }
    }
}
