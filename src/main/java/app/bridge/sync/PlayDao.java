package app.bridge.sync;

import app.auction.DealScore;
import app.bridge.dao.DealScoreDaoImpl;
import app.concurrent.ViewBindings;
import app.support.RuntimeSupport;
import app.tasks.ContextSupplier;
import lib.jobs.JobHandle;
import lib.scopes.ScopeHandle;

/**
 * The static job and scope are created once when the class loads and are shared by every instance.
 */
public final class PlayDao extends ListRepository {
    public static final JobHandle dispatcher;

    public static final ScopeHandle scope3;

    static {
        ContextSupplier supplier = new ContextSupplier(11, 0);
        dispatcher = RuntimeSupport.newJob();
        scope3 = ViewBindings.scopeOf(supplier.supply());
    }

    public PlayDao(DealScoreDaoImpl dao) {
        super(DealScore.class, dao);
    }
}
