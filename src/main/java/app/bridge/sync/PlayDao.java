/*
 * A ListRepository of DealScore rows over a DealScoreDaoImpl, plus a class-wide job and coroutine
 * scope created once when the class initializes.
 */
package app.bridge.sync;

import app.auction.DealScore;
import app.bridge.dao.DealScoreDaoImpl;
import app.concurrent.ViewBindings;
import app.support.RuntimeSupport;
import app.tasks.ContextSupplier;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;

public final class PlayDao extends ListRepository {
    public static final kotlinx.coroutines.CompletableJob dispatcher;

    public static final kotlinx.coroutines.CoroutineScope scope3;

    static {
        // Runs in the static initializer, so every PlayDao instance shares the one scope3.
        ContextSupplier supplier = new ContextSupplier(11, 0);
        dispatcher = RuntimeSupport.newJob();
        scope3 = ViewBindings.scopeOf(supplier.supply());
    }

    public PlayDao(DealScoreDaoImpl dao) {
        super(DealScore.class, dao);
    }
}
