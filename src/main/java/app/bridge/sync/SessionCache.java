/*
 * Holds TrickPlayState rows for a RoundDao. queryInRange empties items and runs a
 * TrickPlayStateSyncJob with its four int arguments.
 */
package app.bridge.sync;

import app.auction.TrickPlayState;
import app.bridge.dao.TrickPlayStateDao;
import java.util.ArrayList;
import java.util.List;

public final class SessionCache extends RoundDao {
    public SessionCache(TrickPlayStateDao trickPlayStateDao) {
        super(TrickPlayState.class, trickPlayStateDao);
        x9.b_2.s("dao", trickPlayStateDao);
    }

    public final List queryInRange(int i, int i2, int i3, int i4) {
        setItems(new ArrayList());
        List list = this.items;
        wa.o_2 boolResultRef = new wa.o_2();
        g5.a_2.n0(new TrickPlayStateSyncJob(i, i2, i3, i4, this, null, boolResultRef));
        // Returns items when the job sets boolResultRef.w true, and otherwise the list taken just
        // after setItems.
        return boolResultRef.w ? this.items : list;
    }
}
