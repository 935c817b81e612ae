package app.bridge.sync;

import app.auction.DealState;
import app.bridge.dao.DealStateDao2;
import runtime.Intrinsics;

public final class ResultRepository extends ListRepository {
    /** The scope the deal-state loads run on, shared by every instance so a caller's cancel does not stop them. */
    public static final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO()));

    /**
     * ListRepository for DealState rows; dao is checked only after super receives it.
     */
    public ResultRepository(DealStateDao2 dealStateDao2) {
        super(DealState.class, dealStateDao2);
        Intrinsics.checkNotNullParameter("dao", dealStateDao2);
    }
}
