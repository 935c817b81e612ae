/*
 * Picks one SQL statement on auction_state from the variant set at construction and returns it
 * from e(): variants 0, 1, 5 and the default move version between 0 and 1, while 2, 3 and 4 delete
 * rows. Variants 0 and 1 fix auction_id at 1, while 4, 5 and the default take it as a placeholder.
 */
package app.bridge.dao;

public final class AuctionStateQuery extends l.d_2 {
    public final int variant;

    public AuctionStateQuery(s4.v_2 database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String e() {
        switch (this.variant) {
            // A row with asid 7, auction_id 1 and version 0 becomes version 1 under variant 0. A
            // second run of variant 0 then matches nothing, and variant 1 sets the row back to 0.
            case 0:
                return "UPDATE auction_state SET version = 1 WHERE asid = ? AND auction_id = 1 AND version = 0";
            case 1:
                return "UPDATE auction_state SET version = 0 WHERE asid = ? AND auction_id = 1 AND version = 1";
            case 2:
                return "DELETE FROM auction_state";
            case 3:
                return "DELETE FROM auction_state WHERE asid = ? AND version = ?";
            case 4:
                return "DELETE FROM auction_state WHERE asid = ? AND auction_id = ? AND version = ?";
            case 5:
                return "UPDATE auction_state SET version = 1 WHERE asid = ? AND auction_id = ? AND version = 0";
            // Any value other than 0 to 5 lands here, so 6 and -1 both give the reverse of variant
            // 5.
            default:
                return "UPDATE auction_state SET version = 0 WHERE asid = ? AND auction_id = ? AND version = 1";
        }
    }
}
