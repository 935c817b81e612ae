/*
 * Serves PerceivedDistributions rows for a RoundDao. loadFor forwards its four ints unchanged to
 * queryItems, which empties items and runs a BidUpdateJob with them.
 */
package app.bridge.sync;

import app.auction.PerceivedDistributions;
import app.bridge.dao.PerceivedDaoImpl;
import java.util.ArrayList;
import java.util.List;

public final class ItemCache extends RoundDao {
    public ItemCache(PerceivedDaoImpl perceivedDaoImpl) {
        super(PerceivedDistributions.class, perceivedDaoImpl);
        x9.b_2.s("dao", perceivedDaoImpl);
    }

    /** The rows of (deal, partnership, bid order, version), as the auction loads them. */
    public final List loadFor(int dealId, int partnership, int bidOrder, int version) {
        return queryItems(dealId, partnership, bidOrder, version);
    }

    public final List queryItems(int i, int i2, int i3, int i4) {
        setItems(new ArrayList());
        List list = this.items;
        wa.o_2 boolResultRef = new wa.o_2();
        g5.a_2.n0(new BidUpdateJob(i, i2, i3, i4, this, null, boolResultRef));
        // Returns items when the job sets boolResultRef.w true, and otherwise the list taken just
        // after setItems.
        return boolResultRef.w ? this.items : list;
    }
}
