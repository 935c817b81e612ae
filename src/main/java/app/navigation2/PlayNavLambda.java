/*
 * Runs one of four actions from the North-South play screen, chosen by value: 0 opens play info
 * with source PlayByNorthSouth, 1 opens save/load, 2 calls the fragment's primary action, and any
 * other value shows the undo tricks dialog. c() runs navigate() in the same way for every value
 * and returns ja.l_2.a.
 */
package app.navigation2;

import androidx.navigation.fragment.NavHostFragment;

import com.quamelio.bridgetutor.fragment.PlayByNorthSouthFragment;

public final class PlayNavLambda extends wa.i_2 implements va.a_2 {
   public final PlayByNorthSouthFragment fragment;
   public final int value;

   public PlayNavLambda(PlayByNorthSouthFragment fragment, int value) {
      super(0);
      this.value = value;
      this.fragment = fragment;
   }

   public final void navigate() {
      PlayByNorthSouthFragment fragment = this.fragment;
      switch (this.value) {
         case 0:
            PlayByNorthSouthToPlayInfoAction playInfoAction = new PlayByNorthSouthToPlayInfoAction("PlayByNorthSouth", null);
            NavHostFragment infoHost = fragment.getNavHostFragment();
            // If the fragment has no nav host, or the host gives no controller, the step is
            // skipped without error; case 1 behaves the same way.
            if (infoHost != null) {
               androidx.navigation.NavController infoController = infoHost.getNavController();
               if (infoController != null) {
                  infoController.navigate(playInfoAction);
                  break;
               }
            }
            break;
         case 1:
            PlayByNorthSouthToPlaySaveLoadAction saveLoadAction = new PlayByNorthSouthToPlaySaveLoadAction();
            NavHostFragment saveLoadHost = fragment.getNavHostFragment();
            if (saveLoadHost != null) {
               androidx.navigation.NavController saveLoadController = saveLoadHost.getNavController();
               if (saveLoadController != null) {
                  saveLoadController.navigate(saveLoadAction);
                  break;
               }
            }
            break;
         case 2:
            fragment.onPrimaryAction();
            break;
         // Any value other than 0, 1 or 2, negative ones included, ends up here.
         default:
            fragment.showUndoTricksDialog();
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
