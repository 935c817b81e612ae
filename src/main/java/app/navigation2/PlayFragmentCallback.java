/*
 * A no-argument callback for PlayFragment whose action is fixed by the which value given at
 * construction. invoke returns the default SharedPreferences for value 0. Every other value runs
 * runAction and returns Unit. runAction returns to the source screen (1), opens the play menu (2),
 * steps back or forward (3, 4), or shows the North, East, South or West label text in a dialog (5,
 * 6, 7, default).
 */
package app.navigation2;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import bidding.SharedText;

import com.quamelio.bridgetutor.fragment.PlayFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayFragmentCallback extends Lambda implements Function0 {

   public final int which;
   public final PlayFragment fragment;

   public PlayFragmentCallback(PlayFragment fragment, int which) {
      super(0);
      this.which = which;
      this.fragment = fragment;
   }

   /**
    * runAction has no case 0, so calling it directly with which 0 takes the default West-label
    * branch. invoke avoids this by handling 0 itself.
    */
   public final void runAction() {
      PlayFragment fragment = this.fragment;
      switch (this.which) {
         case 1: {
            // static reads only force class initialisation
            int marker = PlayFragment.DEFAULT_FLAG;
            // The source is rebuilt from the fragment's arguments on each run. requireArguments
            // throws if the fragment has no arguments, and a missing source_fragment key is passed
            // on as null.
            PlayFragmentArgs args = PlayFragmentArgs.fromBundle(fragment.requireArguments());
            PlayReturnDirections directions = new PlayReturnDirections(args.sourceFragment);
            NavHostFragment navHostFragment = fragment.getNavHostFragment();
            // If there is no host or controller, nothing happens.
            if (navHostFragment != null) {
               NavController controller = navHostFragment.getNavController();
               if (controller != null) {
                  controller.navigate(directions);
               }
            }
            return;
         }
         case 2: {
            PlayMenuDirections directions = new PlayMenuDirections();
            NavHostFragment navHostFragment = fragment.getNavHostFragment();
            if (navHostFragment != null) {
               NavController controller = navHostFragment.getNavController();
               if (controller != null) {
                  controller.navigate(directions);
               }
            }
            return;
         }
         case 3:
            fragment.previousStep();
            return;
         case 4:
            fragment.nextStep();
            return;
         case 5: {
            // SharedText is the only thing that carries the label text here, because nothing is
            // passed to TextDialogFragment itself. The text is therefore stored before the dialog
            // is created and shown.
            SharedText.INSTANCE.setText(fragment.getNorthLabel().getText().toString());
            int marker = TextDialogFragment.STATIC_MARKER;
            // The dialog is shown through the child fragment manager under the fixed TAG, so it is
            // scoped to this fragment.
            new TextDialogFragment().show(fragment.getChildFragmentManager(), TextDialogFragment.TAG);
            return;
         }
         case 6: {
            SharedText.INSTANCE.setText(fragment.getEastLabel().getText().toString());
            int marker = TextDialogFragment.STATIC_MARKER;
            new TextDialogFragment().show(fragment.getChildFragmentManager(), TextDialogFragment.TAG);
            return;
         }
         case 7: {
            SharedText.INSTANCE.setText(fragment.getSouthLabel().getText().toString());
            int marker = TextDialogFragment.STATIC_MARKER;
            new TextDialogFragment().show(fragment.getChildFragmentManager(), TextDialogFragment.TAG);
            return;
         }
         default: {
            SharedText.INSTANCE.setText(fragment.getWestLabel().getText().toString());
            int marker = TextDialogFragment.STATIC_MARKER;
            new TextDialogFragment().show(fragment.getChildFragmentManager(), TextDialogFragment.TAG);
            return;
         }
      }
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.which) {
         case 0: {
            // This is the only branch that returns something other than Unit, so the caller gets a
            // SharedPreferences object only for value 0.
            Context context = this.fragment.requireContext();
            return PreferenceManager.getDefaultSharedPreferences(context);
         }
         case 1:
            runAction();
            return unit;
         case 2:
            runAction();
            return unit;
         case 3:
            runAction();
            return unit;
         case 4:
            runAction();
            return unit;
         case 5:
            runAction();
            return unit;
         case 6:
            runAction();
            return unit;
         case 7:
            runAction();
            return unit;
         default:
            runAction();
            return unit;
      }
   }
}
