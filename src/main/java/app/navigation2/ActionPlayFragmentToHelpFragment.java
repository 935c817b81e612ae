/*
 * Packs the help-screen arguments for navigation from the play screen. Unlike the other help
 * directions, it implements NavDirections directly, but it carries the same seven values under the
 * same bundle keys. The constructor stores the values, getArguments copies them into a new Bundle,
 * and equals, hashCode and toString agree on the same fields, comparing the subtopics array by
 * content.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quamelio.bridgetutor.R;

import common.CompositeHelper;
import util.HashCombiner;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ActionPlayFragmentToHelpFragment implements NavDirections {
   public final String code;
   public final boolean checkShowInMain;
   public final int showPrivacyPolicyButton;
   public final int topic;
   /**
    * Kept by reference, and it may be null. Any later change to the array changes both the
    * arguments sent and the equality result.
    */
   public final int[] subtopics;
   public final String screenTitle;
   public final String sourceFragment;

   /**
    * The argument order does not follow the field order. Callers must pass the values in this
    * exact sequence, because same-typed arguments can be swapped without a compile error.
    */
   public ActionPlayFragmentToHelpFragment(int topic, int showPrivacyPolicyButton, String screenTitle, String sourceFragment, String code, boolean checkShowInMain, int[] subtopics) {
      this.topic = topic;
      this.subtopics = subtopics;
      this.screenTitle = screenTitle;
      this.sourceFragment = sourceFragment;
      this.checkShowInMain = checkShowInMain;
      this.showPrivacyPolicyButton = showPrivacyPolicyButton;
      this.code = code;
   }

   @Override
   public int getActionId() {
      // This action id from the generated resources identifies the graph action these directions
      // trigger.
      return R.id.action_playFragment_to_helpFragment;
   }

   @Override
   public Bundle getArguments() {
      // A new Bundle is built on each call. The keys must match exactly what the receiving screen
      // reads, including snake-case source_fragment, which PlayFragmentArgs also uses.
      Bundle bundle = new Bundle();
      bundle.putInt("topic", this.topic);
      bundle.putIntArray("subtopics", this.subtopics);
      bundle.putString("screen_title", this.screenTitle);
      bundle.putString("source_fragment", this.sourceFragment);
      bundle.putBoolean("checkShowInMain", this.checkShowInMain);
      bundle.putInt("showPrivacyPolicyButton", this.showPrivacyPolicyButton);
      bundle.putString("code", this.code);
      return bundle;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionPlayFragmentToHelpFragment)) {
         return false;
      } else {
         ActionPlayFragmentToHelpFragment that = (ActionPlayFragmentToHelpFragment)other;
         // The comparison returns false at the first differing field. The array is compared by
         // content, and strings are compared null-safely through Intrinsics.areEqual.
         if (this.topic != that.topic) {
            return false;
         } else if (!Arrays.equals(this.subtopics, that.subtopics)) {
            return false;
         } else if (!Intrinsics.areEqual(this.screenTitle, that.screenTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceFragment, that.sourceFragment)) {
            return false;
         } else if (this.checkShowInMain != that.checkShowInMain) {
            return false;
         } else if (this.showPrivacyPolicyButton != that.showPrivacyPolicyButton) {
            return false;
         } else {
            return Intrinsics.areEqual(this.code, that.code);
         }
      }
   }

   @Override
   public int hashCode() {
      // A 31-multiplier chain over the same fields equals uses, with 0 for any null reference.
      // With topic 5 and every reference null, the running value is 155, 4805, 148955, 4617605
      // before the helper calls fold in the flag and the button value.
      int result = Integer.hashCode(this.topic) * 31;
      int[] subtopics = this.subtopics;
      result = (result + (subtopics == null ? 0 : Arrays.hashCode(subtopics))) * 31;
      String screenTitle = this.screenTitle;
      result = (result + (screenTitle == null ? 0 : screenTitle.hashCode())) * 31;
      String sourceFragment = this.sourceFragment;
      result = (result + (sourceFragment == null ? 0 : sourceFragment.hashCode())) * 31;
      result = HashCombiner.combineBoolean(this.checkShowInMain, result, 31);
      result = CompositeHelper.combineInt(this.showPrivacyPolicyButton, result, 31);
      String code = this.code;
      // The last field is added with no trailing multiplication.
      return result + (code != null ? code.hashCode() : 0);
   }

   @Override
   public String toString() {
      int topic = this.topic;
      // Prints the array's elements, not its identity.
      String subtopics = Arrays.toString(this.subtopics);
      String screenTitle = this.screenTitle;
      String sourceFragment = this.sourceFragment;
      boolean checkShowInMain = this.checkShowInMain;
      int showPrivacyPolicyButton = this.showPrivacyPolicyButton;
      String code = this.code;
      StringBuilder builder = new StringBuilder();
      builder.append("ActionPlayFragmentToHelpFragment(topic=");
      builder.append(topic);
      builder.append(", subtopics=");
      builder.append(subtopics);
      builder.append(", screenTitle=");
      builder.append(screenTitle);
      builder.append(", sourceFragment=");
      builder.append(sourceFragment);
      builder.append(", checkShowInMain=");
      builder.append(checkShowInMain);
      builder.append(", showPrivacyPolicyButton=");
      builder.append(showPrivacyPolicyButton);
      builder.append(", code=");
      builder.append(code);
      builder.append(")");
      return builder.toString();
   }
}
