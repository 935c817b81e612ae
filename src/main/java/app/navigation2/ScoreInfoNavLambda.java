/*
 * Navigates with a stored NavController to a target taken from the fragment, with value choosing
 * how the fragment is cast: 0 as ScoreInfoPlayInfoFragment, 1 as ScoreInfoScoreFragment, and any
 * other value as BidOptionsFragment. c() calls navigate() for every value and returns ja.l_2.a.
 */
package app.navigation2;

import com.quamelio.bridgetutor.fragment.ScoreInfoPlayInfoFragment;
import com.quamelio.bridgetutor.fragment.ScoreInfoScoreFragment;

import app.bridge.holder.CardIdHelper;

public final class ScoreInfoNavLambda extends wa.i_2 implements va.a_2 {
   public final androidx.navigation.NavController $navController;
   /**
    * The field is declared as BaseGameFragment, but navigate() casts it according to value, so a
    * fragment of the wrong type for that value throws ClassCastException.
    */
   public final BaseGameFragment fragment;
   public final int value;

   public ScoreInfoNavLambda(androidx.navigation.NavController navController, BaseGameFragment fragment, int value) {
      super(0);
      this.value = value;
      this.$navController = navController;
      this.fragment = fragment;
   }

   public final void navigate() {
      switch (this.value) {
         case 0:
            CardIdHelper.navigateSafely(this.$navController, ((ScoreInfoPlayInfoFragment)this.fragment).getBoDestination());
            break;
         case 1:
            CardIdHelper.navigateSafely(this.$navController, ((ScoreInfoScoreFragment)this.fragment).getBoDestination());
            break;
         default:
            // This branch passes the fragment's getNavController() result as the navigation
            // target.
            CardIdHelper.navigateSafely(this.$navController, ((BidOptionsFragment)this.fragment).getNavController());
      }
   }

   @Override
   public Object c() {
      switch (this.value) {
         case 0:
            this.navigate();
            return ja.l_2.a;
         case 1:
            this.navigate();
            return ja.l_2.a;
         case 2:
            this.navigate();
            return ja.l_2.a;
         default:
            this.navigate();
            return ja.l_2.a;
      }
   }
}
