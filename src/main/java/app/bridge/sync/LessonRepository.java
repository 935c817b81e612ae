/*
 * Loads TrickPerceivedPoints for six integer keys into the repository's items and returns them, or
 * returns the list installed at the start when the load reports failure.
 */
package app.bridge.sync;

import app.auction.TrickPerceivedPoints;
import app.bridge.dao.TrickPointsDaoImpl;
import app.db.BoolResultRef;
import java.util.ArrayList;
import java.util.List;
import runtime.Intrinsics;
import tasks.ViewBindings;

public final class LessonRepository extends RoundDao {
    public LessonRepository(TrickPointsDaoImpl dao) {
        super(TrickPerceivedPoints.class, dao);
        Intrinsics.checkNotNullParameter("dao", dao);
    }

    public final List loadPoints(int i, int i2, int i3, int i4, int i5, int i6) {
        setItems(new ArrayList());
        List arrayList = this.items;
        BoolResultRef success = new BoolResultRef();
        ViewBindings.runSync(new TrickPerceivedPointsStarter(i, i2, i3, i4, i5, i6, this, null, success));
        // success is read right after runSync returns; when it is false, the caller gets the list
        // set at the top instead of whatever items now holds.
        return (success.value) ? this.items : arrayList;
    }
}
