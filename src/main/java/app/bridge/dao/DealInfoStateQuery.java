/*
 * Returns one SQL statement on deal_info_state from e(), chosen by the variant set at
 * construction: 0 and 1 move a dsid's rows between version 0 and 1, 2 empties the table, and any
 * other value deletes one dsid's rows at a given version.
 */
package app.bridge.dao;

public final class DealInfoStateQuery extends l.d_2 {
    public final int variant;

    public DealInfoStateQuery(s4.RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String e() {
        switch (this.variant) {
            case 0:
                return "UPDATE deal_info_state SET version = 1 WHERE dsid = ? AND version = 0";
            case 1:
                return "UPDATE deal_info_state SET version = 0 WHERE dsid = ? AND version = 1";
            case 2:
                return "DELETE FROM deal_info_state";
            default:
                return "DELETE FROM deal_info_state WHERE dsid = ? AND version = ?";
        }
    }
}
