/*
 * Handles the answers from the dialogs built in MenuActionCallback, acting on the owning
 * BridgeTutorBaseFragment. Value 0 turns the checked boards label into a count, starts a match
 * with that many boards and then either refreshes or navigates, depending on the game phase before
 * the change. Any other value is the Yes answer to the new-rubber confirmation and calls
 * handleStateChange.
 */
package app.navigation2;

import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

import app.bridge.bidding.GameType;
import app.bridge.holder.CardIdHelper;

import kotlin.jvm.internal.Intrinsics;

public final class NumberOfBoardsClickListener implements DialogInterface.OnClickListener {

   public final int which;
   public final BridgeTutorBaseFragment owner;

   public NumberOfBoardsClickListener(BridgeTutorBaseFragment owner, int which) {
      this.which = which;
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int button) {
      BridgeTutorBaseFragment owner = this.owner;
      switch (this.which) {
         case 0: {
            int marker = BridgeTutorBaseFragment.INITIAL_STATE;
            ListView listView = ((AlertDialog) dialog).getListView();
            // The dialog's own list supplies the checked label, so this listener must be attached
            // to a dialog that has a checked list.
            Object item = listView.getAdapter().getItem(listView.getCheckedItemPosition());
            int boards;
            if (Intrinsics.areEqual(item, "FOUR")) {
               boards = 4;
            } else if (Intrinsics.areEqual(item, "EIGHT")) {
               boards = 8;
            } else if (Intrinsics.areEqual(item, "TWELVE")) {
               boards = 12;
            } else {
               // Any label other than FOUR, EIGHT or TWELVE becomes 16. For example, SIXTEEN or
               // any unexpected text both give 16 boards.
               boards = 16;
            }

            // The phase is read before placeCard changes the state, so the switch below depends on
            // the phase that was active when the user chose.
            GameType previousType = owner.getViewModel().repository.state.currentPhase();
            owner.getViewModel().placeCard(GameType.GT_MATCH, boards);
            owner.updateButtonBackgrounds();
            // A previous phase whose entry in RubberTypeSwitchMap is 2 keeps this screen and
            // refreshes the buttons a second time. Any other entry, including the 0 of an unmapped
            // phase, navigates to the south menu if a host and controller exist.
            switch (RubberTypeSwitchMap.$EnumSwitchMapping$0[previousType.ordinal()]) {
               case 2:
                  owner.updateButtonBackgrounds();
                  break;
               default: {
                  NavHostFragment navHostFragment = owner.getNavHostFragment();
                  if (navHostFragment != null) {
                     NavHostController controller = (NavHostController) navHostFragment.getNavController();
                     if (controller != null) {
                        CardIdHelper.navigate(controller, owner.getSouthMenuView());
                     }
                  }
                  break;
               }
            }
            return;
         }
         default: {
            int marker = BridgeTutorBaseFragment.INITIAL_STATE;
            // Reached from the Yes button of the new-rubber confirmation built in
            // MenuActionCallback.
            owner.handleStateChange();
            return;
         }
      }
   }
}
