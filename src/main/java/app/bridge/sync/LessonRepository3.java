/*
 * RoundDao for BidSystem rows stored through a BidSystemDao; the dao is checked for null after the
 * superclass call.
 */
package app.bridge.sync;

import app.auction.BidSystem;
import app.bridge.dao.BidSystemDao;
import checks.Intrinsics;

public final class LessonRepository3 extends RoundDao {
    public LessonRepository3(BidSystemDao bidSystemDao) {
        super(BidSystem.class, bidSystemDao);
        Intrinsics.checkNotNullParameter("dao", bidSystemDao);
    }
}
