/*
 * A no-argument callback that switches its behaviour on the which value fixed at construction and
 * acts on the owning BidOptionsFragment. Values 0 and 2, and any other value except 1, return the
 * default SharedPreferences for the owner's context. Value 1 handles a change of bidding system
 * and returns Unit.
 */
package app.navigation2;

import android.content.Context;

import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import com.quamelio.bridgetutor.R;

import app.bridge.holder.CardIdHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BiddingSystemCallback extends Lambda implements Function0 {

   public final int which;
   /**
    * The fragment this callback acts on. Every branch calls requireContext or uses its view model,
    * so the fragment must still be attached when the callback runs.
    */
   public final BidOptionsFragment owner;

   public BiddingSystemCallback(BidOptionsFragment owner, int which) {
      super(0);
      this.which = which;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      BidOptionsFragment owner = this.owner;
      switch (this.which) {
         case 0: {
            Context context = owner.requireContext();
            return PreferenceManager.getDefaultSharedPreferences(context);
         }
         case 1: {
            // static read only forces class initialisation
            int position = BidOptionsFragment.DEFAULT_POSITION;
            // When the system option is enabled, a confirmation is shown, and the Yes and No
            // choices are wired to ConfirmDialogListener 0 and 1. Otherwise scores are reset
            // straight away with no prompt.
            if (owner.isSystemOptionEnabled()) {
               c8.b_2 dialogBuilder = new c8.b_2(owner.requireContext());
               dialogBuilder.m(owner.getString(R.string.change_bidding_system));
               dialogBuilder.l();
               dialogBuilder.o(owner.requireContext().getString(R.string.Yes), new ConfirmDialogListener(owner, 0));
               dialogBuilder.n(owner.requireContext().getString(R.string.No), new ConfirmDialogListener(owner, 1));
               dialogBuilder.f().show();
            } else {
               owner.getViewModel().resetScores();
               NavHostFragment navHostFragment = owner.navHostFragment;
               // Navigation happens only if both the host fragment and its controller are present.
               // If either is null, the scores are still reset but the screen stays where it is.
               if (navHostFragment != null) {
                  NavHostController controller = (NavHostController) navHostFragment.getNavController();
                  if (controller != null) {
                     CardIdHelper.navigate(controller, owner.getNavGraph());
                  }
               }
            }
            // Only branch 1 returns Unit. The others return a SharedPreferences object, so callers
            // must not expect a single result type.
            return Unit.INSTANCE;
         }
         case 2: {
            Context context = owner.requireContext();
            return PreferenceManager.getDefaultSharedPreferences(context);
         }
         default: {
            Context context = owner.requireContext();
            return PreferenceManager.getDefaultSharedPreferences(context);
         }
      }
   }
}
