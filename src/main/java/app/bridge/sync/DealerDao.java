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
import lib.jobs.JobHandle;
import lib.scopes.ScopeHandle;

/**
 * Holds the lesson bundle manager state. The static job and scope are created once per class load
 * and shared by all instances.
 */
public final class DealerDao extends ObservableEntityHolder {
    public static final JobHandle coroutineContext;

    public static final ScopeHandle scope;

    static {
        ContextSupplier supplier = new ContextSupplier(15, 0);
        coroutineContext = RuntimeSupport.newJob();
        scope = ViewBindings.scopeOf(supplier.supply());
    }

    @Override
    public final Object load() {
        // Each load returns a fresh, empty state.
        return new LessonBundleManagerState();
    }

    public DealerDao(LessonBundleStateDao lessonBundleStateDao) {
        super(new LessonBundleManagerState(), lessonBundleStateDao);
        new ArrayList<>();
        new ArrayList<>();
        String nextDealer = Seat.E.letter;
        BidRules vulnerability = Vulnerability.none;
    }
}
