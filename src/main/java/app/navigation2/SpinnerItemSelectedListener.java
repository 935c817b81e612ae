/*
 * Saves the level chosen in a player spinner back to that player's stored record. On each
 * selection, the listener finds the matching team player through the DAO, writes the new level,
 * reloads the held distributions from the DAO, and then tells the owning BidOptionsFragment which
 * flag was selected. The spinner, team index and table position are fixed when the listener is
 * built.
 */
package app.navigation2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.auction.TeamPlayer;
import com.quamelio.bridgetutor.PlayerFlag;
import app.bridge.dao.TeamPlayerDaoImpl;
import app.bidding.viewmodel.BridgeBiddingViewModel;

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
      PlayerFlag[] levels = PlayerFlag.values();
      String player = this.player;
      TeamPlayerDaoImpl dao = viewModel.repository.dealRepo.teamPlayerDao;
      int index = this.index;
      TeamPlayer teamPlayer = findPlayer(dao, index, player);
      // If no player matches, nothing is written or reloaded.
      if (teamPlayer != null) {
         // The spinner position itself is stored as the level, so the spinner's entries must stay
         // in the same order as the levels they stand for.
         teamPlayer.feelingLevel = position;
         dao.update(teamPlayer);
         // The held players are reloaded after every write (version 2), as the pair listeners reload the pairs.
         viewModel.repository.dealRepo.distributions = dao.findFromTeam(1, 2);
      }
      // Runs on every selection, whether or not a player record was found and updated.
      owner.selectPlayerFlag(spinner, index, player);
   }

   /** The player of team index at table position player, among the team players being edited (version 2). */
   private static TeamPlayer findPlayer(TeamPlayerDaoImpl dao, int index, String player) {
      // Returns the first record whose team id and table position both match. Because of
      // short-circuiting, player.equals runs only when the team id matches, and a null player
      // throws at that point.
      for (Object item : dao.findFromTeam(index, 2)) {
         TeamPlayer teamPlayer = (TeamPlayer) item;
         if (teamPlayer.teamId == index && player.equals(teamPlayer.tablePosition)) {
            return teamPlayer;
         }
      }
      return null;
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
