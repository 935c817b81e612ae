/*
 * Holds the single sourceFragment argument for the step from the score info hands screen to the
 * score info screen. a() returns that action's id, and b() writes the value under the
 * source_fragment key. equals and hashCode depend only on sourceFragment, and a null value hashes
 * to 0.
 */
package app.navigation2;

import android.os.Bundle;

import com.quamelio.bridgetutor.R;

import hashing.HashCombiner;

public final class ActionScoreInfoHandsToScoreInfo implements m4.c0_2 {
   public final String sourceFragment;

   public ActionScoreInfoHandsToScoreInfo(String sourceFragment) {
      this.sourceFragment = sourceFragment;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionScoreInfoHandsToScoreInfo)) {
         return false;
      } else {
         ActionScoreInfoHandsToScoreInfo action = (ActionScoreInfoHandsToScoreInfo)other;
         return x9.b_2.e(this.sourceFragment, action.sourceFragment);
      }
   }

   public int hashCode() {
      String sourceFragment = this.sourceFragment;
      return sourceFragment == null ? 0 : sourceFragment.hashCode();
   }

   @Override
   public int a() {
      return R.id.action_scoreInfoHandsFragment_to_scoreInfoFragment;
   }

   @Override
   public Bundle b() {
      // A new Bundle is built on each call, so changing the returned Bundle leaves this object and
      // later calls unaffected.
      Bundle bundle = new Bundle();
      bundle.putString("source_fragment", this.sourceFragment);
      return bundle;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionScoreInfoHandsFragmentToScoreInfoFragment(sourceFragment=");
      return HashCombiner.appendAndFinish(builder, this.sourceFragment, ")");
   }
}
