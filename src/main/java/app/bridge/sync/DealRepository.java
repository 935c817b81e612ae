/*
 * Specialises RoundDao for PlayerView entities read through a PlayerViewDao; the dao is
 * null-checked only after super has received it.
 */
package app.bridge.sync;

import app.auction.PlayerView;
import app.bridge.dao.PlayerViewDao;
import runtime.Intrinsics;

public final class DealRepository extends RoundDao {
    public DealRepository(PlayerViewDao dao) {
        super(PlayerView.class, dao);
        Intrinsics.checkNotNullParameter("dao", dao);
    }
}
