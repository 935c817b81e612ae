/*
 * Carries the arguments for the step from the auction save/load screen to the help screen: a()
 * gives that action's resource id and b() packs the seven fields into a new Bundle under fixed
 * keys. The constructor sets every field once, and equals, hashCode and toString are built from
 * the same seven values, so instances with equal fields compare equal and hash alike. The
 * receiving screen must read the same key strings that b() writes.
 */
package app.navigation2;

import android.os.Bundle;

import com.quamelio.bridgetutor.R;

import java.util.Arrays;

import composite.CompositeHelper;
import hashing.HashCombiner;
import app.nav.StringBuilderHelper;

public final class ActionAuctionSaveLoadToHelp implements m4.c0_2 {
   public final boolean checkShowInMain;
   public final String code;
   public final String screenTitle;
   public final int showPrivacyPolicyButton;
   public final String sourceFragment;
   /**
    * The array is stored as passed in, not copied, so changing its contents later also changes
    * equals, hashCode and what b() puts in the Bundle.
    */
   public final int[] subtopics;
   public final int topic;

   /**
    * Parameters come in a different order from the fields; topic and showPrivacyPolicyButton are
    * both int and adjacent, so swapping them at a call site still compiles.
    */
   public ActionAuctionSaveLoadToHelp(int topic, int showPrivacyPolicyButton, String screenTitle, String sourceFragment, String code, boolean checkShowInMain, int[] subtopics) {
      this.topic = topic;
      this.subtopics = subtopics;
      this.screenTitle = screenTitle;
      this.sourceFragment = sourceFragment;
      this.checkShowInMain = checkShowInMain;
      this.showPrivacyPolicyButton = showPrivacyPolicyButton;
      this.code = code;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionAuctionSaveLoadToHelp)) {
         return false;
      } else {
         ActionAuctionSaveLoadToHelp action = (ActionAuctionSaveLoadToHelp)other;
         if (this.topic != action.topic) {
            return false;
         } else if (!Arrays.equals(this.subtopics, action.subtopics)) {
            return false;
         } else if (!x9.b_2.e(this.screenTitle, action.screenTitle)) {
            return false;
         } else if (!x9.b_2.e(this.sourceFragment, action.sourceFragment)) {
            return false;
         } else if (this.checkShowInMain != action.checkShowInMain) {
            return false;
         } else if (this.showPrivacyPolicyButton != action.showPrivacyPolicyButton) {
            return false;
         } else {
            return x9.b_2.e(this.code, action.code);
         }
      }
   }

   public int hashCode() {
      // Each field is added and the sum multiplied by 31, with null fields counting as 0, and int
      // overflow wraps. With topic 2 and null subtopics, screenTitle and sourceFragment, result
      // goes 62, 1922, 59582, then 1847042 before the boolean is folded in.
      int result = Integer.hashCode(this.topic) * 31;
      int[] subtopics = this.subtopics;
      result = (result + (subtopics == null ? 0 : Arrays.hashCode(subtopics))) * 31;
      String screenTitle = this.screenTitle;
      result = (result + (screenTitle == null ? 0 : screenTitle.hashCode())) * 31;
      String sourceFragment = this.sourceFragment;
      result = (result + (sourceFragment == null ? 0 : sourceFragment.hashCode())) * 31;
      result = CompositeHelper.combineBoolean(this.checkShowInMain, result, 31);
      result = HashCombiner.combineInt(this.showPrivacyPolicyButton, result, 31);
      String code = this.code;
      // code is added last, with no further multiply by 31.
      return result + (code != null ? code.hashCode() : 0);
   }

   @Override
   public int a() {
      return R.id.action_auctionSaveLoadFragment_to_helpFragment;
   }

   @Override
   public Bundle b() {
      // The snake_case keys screen_title and source_fragment differ in style from the camelCase
      // ones, and each key must match the reader's spelling exactly.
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

   public String toString() {
      String subtopicsText = Arrays.toString(this.subtopics);
      StringBuilder builder = new StringBuilder();
      // The label uses the full Fragment-to-Fragment action name, not this class's name.
      builder.append("ActionAuctionSaveLoadFragmentToHelpFragment(topic=");
      StringBuilderHelper.appendIntAndString(builder, this.topic, ", subtopics=", subtopicsText, ", screenTitle=");
      builder.append(this.screenTitle);
      builder.append(", sourceFragment=");
      builder.append(this.sourceFragment);
      builder.append(", checkShowInMain=");
      builder.append(this.checkShowInMain);
      builder.append(", showPrivacyPolicyButton=");
      builder.append(this.showPrivacyPolicyButton);
      builder.append(", code=");
      return HashCombiner.appendAndFinish(builder, this.code, ")");
   }
}
