/*
 * A zero-argument action that navigates the screen's NavController when invoked. Kind 0 opens the
 * "boMain" route and any other kind opens "auctionHelp". If the screen's navigation is null at
 * that moment, nothing happens.
 */
package app.bridge.ui;

import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import app.db.Lambda;

public final class ShowHelpAction extends Lambda implements Function0 {
   public final int $kind;
   public final BiddingScreen screen;

   public ShowHelpAction(BiddingScreen screen, int kind) {
      super(0);
      this.$kind = kind;
      this.screen = screen;
   }

   public final void showHelp() {
      switch (this.$kind) {
         case 0: {
            // navigation is read when the action runs, not at construction, so a controller
            // assigned to the screen later is still used.
            NavController navigation = this.screen.navigation;
            if(navigation != null) {
               navigation.navigate("boMain");
            }
            break;
         }
         default: {
            NavController navigation = this.screen.navigation;
            if(navigation != null) {
               navigation.navigate("auctionHelp");
            }
            break;
         }
      }

   }

   @Override
   public Object invoke() {
       this.showHelp();
       return Unit.INSTANCE;
   }
}
