/*
 * Loads PerceivedPoints rows for a deal, partnership, bid order and version through a blocking
 * task, keeping them in the inherited items list.
 */
package app.bridge.sync;

import g5.ViewBindings;
import java.util.ArrayList;
import java.util.List;
import app.bridge.dao.PerceivedPointsDao;
import app.auction.PerceivedPoints;
import kotlin.jvm.internal.Ref.BooleanRef;
import x9.Intrinsics;

public final class LessonRepository2 extends RoundDao {
    public LessonRepository2(PerceivedPointsDao perceivedPointsDao) {
        super(PerceivedPoints.class, perceivedPointsDao);
        Intrinsics.checkNotNullParameter("dao", perceivedPointsDao);
    }

    /** The rows of (deal, partnership, bid order, version), as the auction loads them. */
    public final List loadFor(int dealId, int partnership, int bidOrder, int version) {
        return fetchEntries(dealId, partnership, bidOrder, version);
    }

    public final List fetchEntries(int i, int i2, int i3, int i4) {
        // items is replaced by a new empty list first, so rows from an earlier call are not part
        // of this result.
        setItems(new ArrayList());
        List list = this.items;
        BooleanRef booleanRef = new BooleanRef();
        ViewBindings.runBlocking(new LaunchTrickTask(i, i2, i3, i4, this, null, booleanRef));
        // Returns the task's items when it set the flag; otherwise returns the empty list created
        // at the start.
        return booleanRef.element ? this.items : list;
    }
}
