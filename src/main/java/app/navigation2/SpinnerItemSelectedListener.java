package app.navigation2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.auction.TeamPlayer;
import bidding.FeelingLevel;
import dao.EntityUpdater;
import app.bridge.dao.TeamPlayerDaoImpl;
import dao.TeamPlayerUpdateAdapter;
import database.AppDatabase;
import sync.ChangeTracker;
import app.bidding.viewmodel.BridgeBiddingViewModel;

/**
 * Stores the level chosen for one player, then refreshes that player's flag.
 */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

   public final BidOptionsFragment owner;
   public final int index;
   public final String player;
   public final Spinner spinner;

   public SpinnerItemSelectedListener(int index, Spinner spinner, BidOptionsFragment owner, String player) {
      this.owner = owner;
      this.index = index;
      this.player = player;
      this.spinner = spinner;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      BidOptionsFragment owner = this.owner;
      BridgeBiddingViewModel viewModel = owner.getViewModel();
      FeelingLevel[] levels = FeelingLevel.values();
      String player = this.player;
      TeamPlayerDaoImpl dao = viewModel.repository.teamPlayerDao;
      int index = this.index;
      // If no player matches the index and name, nothing is written, but the flag is still
      // refreshed.
      TeamPlayer teamPlayer = dao.findPlayer(index, player);
      if (teamPlayer != null) {
         AppDatabase database = dao.database;
         EntityUpdater updater = new TeamPlayerUpdateAdapter(database);
         // The raw spinner position is stored as the level, so the spinner's item order defines
         // the stored value.
         teamPlayer.level = position;
         updater.updateAll(g5.a_2.a0(new TeamPlayer[]{teamPlayer}));
         Object changes = TeamPlayerDaoImpl.CHANGES;
         // The change tracker is replaced after every write.
         dao.changes = ChangeTracker.track(database, 2);
      }
      owner.selectPlayerFlag(spinner, index, player);
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
