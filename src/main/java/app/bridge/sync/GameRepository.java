/*
 * A RoundDao over Bid whose fetchGame looks up one bid by deal id, game type, board count and
 * version through a FetchBidJob.
 */
package app.bridge.sync;

import app.bridge.dao.BidDao;
import app.auction.Bid;
import kotlin.jvm.internal.Ref;

public final class GameRepository extends RoundDao {
   public GameRepository(BidDao dao) {
      super(Bid.class, dao);
      x9.b_2.s("dao", dao);
   }

   public final Bid fetchGame(int dealId, int gameType, int matchBoards, int version) {
      Ref.ObjectRef result = new Ref.ObjectRef();
      FetchBidJob launch = new FetchBidJob(dealId, gameType, matchBoards, version, this, null, result);
      g5.a_2.n0(launch);
      // element is still null unless the job has set it by the time the launch call returns.
      return (Bid) result.element;
   }
}
