package app.bridge.sync;

import app.auction.LessonBundleManagerState;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Vulnerability;
import app.bridge.dao.LessonBundleStateDao;
import app.concurrent.ViewBindings;
import app.support.RuntimeSupport;
import app.tasks.ContextSupplier;
import java.util.ArrayList;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the lesson bundle manager state. The static job and scope are created once per class load
 * and shared by all instances.
 */
public final class DealerDao extends ObservableEntityHolder<LessonBundleManagerState> {
    public static final kotlinx.coroutines.CompletableJob coroutineContext;

    public static final kotlinx.coroutines.CoroutineScope scope;

    /** The same scope, under the name the lesson and billing jobs use. */
    public static final kotlinx.coroutines.CoroutineScope scope2;

    static {
        ContextSupplier supplier = new ContextSupplier(15, 0);
        coroutineContext = RuntimeSupport.newJob();
        scope = ViewBindings.scopeOf(supplier.supply());
        scope2 = scope;
    }

    /** The same scope, under the name the team and batch jobs use. */
    public static final kotlinx.coroutines.CoroutineScope sharedScope = scope;

    /** The shared scope, as the holder's own extension jobs reach it. */
    public final kotlinx.coroutines.CoroutineScope getScope1() {
        return scope;
    }

    @Override
    public final LessonBundleManagerState load() {
        // Each load returns a fresh, empty state.
        return new LessonBundleManagerState();
    }

    public DealerDao(LessonBundleStateDao lessonBundleStateDao) {
        super(new LessonBundleManagerState(), lessonBundleStateDao);
        new ArrayList<>();
        new ArrayList<>();
        String nextDealer = Seat.E.letter;
        Object vulnerability = Vulnerability.none;
    }
}
