/*
 * Returns one SQL string on deal_state, chosen by the kind fixed at construction: flip version
 * from 0 to 1, flip it back, delete everything, or delete one row.
 */
package app.bridge.dao;

import l.d_2;
import s4.v_2;

public final class DealStateSql extends d_2 {
    public final int kind;

    public DealStateSql(androidx.room.RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }


    @Override
    public final String e() {
        switch (this.kind) {
            case 0:
                return "UPDATE deal_state SET version = 1 WHERE dsid = ? AND version = 0";
            case 1:
                return "UPDATE deal_state SET version = 0 WHERE dsid = ? AND version = 1";
            case 2:
                return "DELETE FROM deal_state";
            // Any kind other than 0, 1 or 2, negatives included, lands here.
            default:
                return "DELETE FROM deal_state WHERE dsid = ? AND version = ?";
        }
    }
}
