/*
 * A RoundDao over TrickPlayerView whose saveAll2 makes the given list the current items and then
 * launches a ChildPackRefreshTask with that list.
 */
package app.bridge.sync;

import app.bridge.dao.TrickPlayerDao;
import app.auction.TrickPlayerView;
import java.util.List;
import kotlin.jvm.internal.Ref;

public final class ItemRepository extends RoundDao {
   public ItemRepository(TrickPlayerDao dao) {
      super(TrickPlayerView.class, dao);
      x9.b_2.s("dao", dao);
   }

   public final void saveAll2(List list) {
      x9.b_2.s("list", list);
      // items is set before the task is launched, so readers see the new list whatever the task's
      // outcome.
      this.setItems(list);
      Ref.BooleanRef result = new Ref.BooleanRef();
      g5.a_2.n0(new ChildPackRefreshTask(this, list, null, result));
   }
}
