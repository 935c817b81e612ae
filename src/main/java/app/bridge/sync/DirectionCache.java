/*
 * Keeps Trick rows for a RoundDao. queryDirections empties the item list and runs a TrickLaunchJob
 * on its four int arguments. normalizeDirections adopts a given list, replaces any winner that is
 * not a seat letter with "-", and runs a TrickSaveJob for each trick.
 */
package app.bridge.sync;

import app.auction.Trick;
import app.bridge.dao.TrickDao2;
import java.util.ArrayList;
import java.util.List;

public final class DirectionCache extends RoundDao {
    public DirectionCache(TrickDao2 trickDao2) {
        super(Trick.class, trickDao2);
        x9.b_2.s("dao", trickDao2);
    }

    public final List queryDirections(int i, int i2, int i3, int i4) {
        setItems(new ArrayList());
        List list = this.items;
        wa.o_2 boolResultRef = new wa.o_2();
        g5.a_2.n0(new TrickLaunchJob(i, i2, i3, i4, this, null, boolResultRef));
        // Returns items when the job leaves boolResultRef.w true, and otherwise the list that
        // items held right after setItems.
        return boolResultRef.w ? this.items : list;
    }

    public final void normalizeDirections(List list) {
        x9.b_2.s("list", list);
        setItems(list);
        // wonBy is rewritten on the caller's own Trick objects: a trick won by "X" is saved with
        // "-", while one won by "N" is kept as it is.
        for (Trick trick : (List<Trick>) list) {
            // A winner that is not a seat letter is stored as "-"
            if (!g5.a_2.u0(new String[]{"N", "S", "E", "W"}).contains(trick.wonBy)) {
                trick.wonBy = "-";
            }
            wa.o_2 boolResultRef = new wa.o_2();
            g5.a_2.n0(new TrickSaveJob(this, trick, null, boolResultRef));
        }
    }
}
