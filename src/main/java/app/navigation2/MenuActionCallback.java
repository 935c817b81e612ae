/*
 * Runs one of four menu actions on a BridgeTutorBaseFragment, chosen by the which value fixed at
 * construction. invoke calls runAction for every value and returns Unit. Value 0 clears the game
 * state and navigates to a new game. Value 1 opens the number-of-boards choice, value 2 confirms
 * starting a new rubber, and any other value opens a document chooser for saving. The choice
 * dialogs pass the user's answer to NumberOfBoardsClickListener.
 */
package app.navigation2;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

import com.quamelio.bridgetutor.R;

import java.util.Collection;

import app.bridge.bidding.BiddingStatus;
import app.bridge.holder.CardIdHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuActionCallback extends Lambda implements Function0 {

   public final int which;
   public final BridgeTutorBaseFragment owner;

   public MenuActionCallback(BridgeTutorBaseFragment owner, int which) {
      super(0);
      this.which = which;
      this.owner = owner;
   }

   public final void runAction() {
      BridgeTutorBaseFragment owner = this.owner;
      switch (this.which) {
         case 0: {
            // static reads only force class initialisation
            int marker = BridgeTutorBaseFragment.INITIAL_STATE;
            // The repository is cleared before the opening bid and announcement are reset, so the
            // view model starts the new game from empty state before navigating.
            owner.getViewModel().repository.clear();
            owner.getViewModel().setOpeningBid(BiddingStatus.NOT_STARTED.toString());
            owner.getViewModel().setAnnouncement(BiddingStatus.WAITING.toString());
            NavHostFragment navHostFragment = owner.getNavHostFragment();
            if (navHostFragment != null) {
               NavHostController controller = (NavHostController) navHostFragment.getNavController();
               if (controller != null) {
                  CardIdHelper.navigate(controller, owner.getNewGameDirections());
               }
            }
            return;
         }
         case 1: {
            int marker = BridgeTutorBaseFragment.INITIAL_STATE;
            c8.b_2 dialogBuilder = new c8.b_2(owner.requireContext());
            String title = owner.requireContext().getString(R.string.number_of_boards);
            owner.getViewModel();
            // These four labels are compared literally by NumberOfBoardsClickListener, which maps
            // them to 4, 8, 12 and 16 boards. If a label is renamed here but not there, that
            // choice will fall through to 16.
            Collection options = g5.a_2.a0(new String[]{"FOUR", "EIGHT", "TWELVE", "SIXTEEN"});
            dialogBuilder.q(title);
            dialogBuilder.l();
            dialogBuilder.p((CharSequence[]) options.toArray(new String[0]));
            // NumberOfBoardsClickListener 0 reads the checked row from this dialog's list. OK
            // therefore only makes sense after a row is checked.
            dialogBuilder.o("OK", new NumberOfBoardsClickListener(owner, 0));
            dialogBuilder.n("Cancel", new SimpleDialogListener(7));
            dialogBuilder.f().show();
            return;
         }
         case 2: {
            int marker = BridgeTutorBaseFragment.INITIAL_STATE;
            // With empty state there is nothing to lose, so the state change runs at once.
            // Otherwise the user must confirm, and Yes reaches the same handleStateChange through
            // NumberOfBoardsClickListener 1.
            if (owner.getViewModel().repository.state.isEmpty()) {
               owner.handleStateChange();
            } else {
               c8.b_2 dialogBuilder = new c8.b_2(owner.requireContext());
               dialogBuilder.m(owner.getString(R.string.start_new_rubber));
               dialogBuilder.l();
               dialogBuilder.o(owner.getString(R.string.Yes), new NumberOfBoardsClickListener(owner, 1));
               dialogBuilder.n(owner.getString(R.string.No), new SimpleDialogListener(8));
               dialogBuilder.f().show();
            }
            return;
         }
         default: {
            int marker = BridgeTutorBaseFragment.INITIAL_STATE;
            // A create-document request that accepts any MIME type, wrapped in a chooser. Nothing
            // is launched if the fragment has no save launcher.
            Intent intent = new Intent().setType("*/*").setAction("android.intent.action.CREATE_DOCUMENT");
            Intent chooser = Intent.createChooser(intent, "Create a file...");
            ActivityResultLauncher<Intent> launcher = owner.getSaveFileLauncher();
            if (launcher != null) {
               launcher.launch(chooser);
            }
            return;
         }
      }
   }

   @Override
   public final Object invoke() {
      // Every branch does the same thing, so behaviour depends only on runAction's switch.
      Unit unit = Unit.INSTANCE;
      switch (this.which) {
         case 0:
            runAction();
            return unit;
         case 1:
            runAction();
            return unit;
         case 2:
            runAction();
            return unit;
         default:
            runAction();
            return unit;
      }
   }
}
