/*
 * A RoundDao over TrickPerceivedDistributions whose fetchDeals empties the item list and then
 * launches a FetchDealsJob with the dealer, the state bounds, the range bounds and a success flag.
 */
package app.bridge.sync;

import app.bridge.dao.TrickPerceivedDistributionDao;
import app.auction.TrickPerceivedDistributions;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Ref;

public final class DealRepository2 extends RoundDao {
   public DealRepository2(TrickPerceivedDistributionDao dao) {
      super(TrickPerceivedDistributions.class, dao);
      x9.b_2.s("dao", dao);
   }

   public final List fetchDeals(int dealerId, int minState, int maxState, int from, int to, int toGame) {
      this.setItems(new ArrayList<>());
      List snapshot = this.items;
      Ref.BooleanRef result = new Ref.BooleanRef();
      g5.a_2.n0(new FetchDealsJob(dealerId, minState, maxState, from, to, toGame, this, null, result));
      // snapshot is the empty list set at the start, so when the job leaves the flag false the
      // caller gets that empty list.
      return result.element ? this.items : snapshot;
   }
}
