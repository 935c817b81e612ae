/*
 * An ObservableEntityHolder over PlayState that also keeps a trick DAO plus two lists and a map,
 * all of which start empty; load supplies a new default PlayState.
 */
package app.bridge.sync;

import app.bridge.dao.PlayDao;
import app.bridge.dao.TrickDao2;
import app.auction.PlayState;
import java.util.ArrayList;
import java.util.HashMap;

public final class TrickRepository extends ObservableEntityHolder {
   public final TrickDao2 trickDao;
   public ArrayList tricks;
   public ArrayList pending;
   public HashMap cache;

   public TrickRepository(PlayDao playDao, TrickDao2 trickDao) {
      super(new PlayState(), playDao);
      // trickDao passes through x9.b_2.s under its own name before it is stored.
      x9.b_2.s("trickDao", trickDao);
      this.trickDao = trickDao;
      this.tricks = new ArrayList<>();
      this.pending = new ArrayList<>();
      this.cache = new HashMap<>();
   }

   @Override
   public final PlayState load() {
      return new PlayState();
   }
}
