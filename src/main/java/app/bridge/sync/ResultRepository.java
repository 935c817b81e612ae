package app.bridge.sync;

import app.auction.DealState;
import app.bridge.dao.DealStateDao2;
import runtime.Intrinsics;

public final class ResultRepository extends ListRepository {
    /**
     * ListRepository for DealState rows; dao is checked only after super receives it.
     */
    public ResultRepository(DealStateDao2 dealStateDao2) {
        super(DealState.class, dealStateDao2);
        Intrinsics.checkNotNullParameter("dao", dealStateDao2);
    }
}
