/*
 * Holds the sourceFragment argument for the play save/load screen. fromBundle rebuilds it from a
 * Bundle by reading the source_fragment key that the action classes write. equals and hashCode
 * depend only on that one value.
 */
package app.navigation2;

import android.os.Bundle;

import hashing.HashCombiner;

public final class PlaySaveLoadArgs implements m4.h_2 {
   public final String sourceFragment;

   public PlaySaveLoadArgs(String sourceFragment) {
      this.sourceFragment = sourceFragment;
   }

   public static final PlaySaveLoadArgs fromBundle(Bundle bundle) {
      x9.b_2.s("bundle", bundle);
      bundle.setClassLoader(PlaySaveLoadArgs.class.getClassLoader());
      String sourceFragment;
      // A missing key and a key stored with a null value both give null, so the two cases can't be
      // told apart afterwards.
      if (bundle.containsKey("source_fragment")) {
         sourceFragment = bundle.getString("source_fragment");
      } else {
         sourceFragment = null;
      }

      return new PlaySaveLoadArgs(sourceFragment);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaySaveLoadArgs)) {
         return false;
      } else {
         PlaySaveLoadArgs args = (PlaySaveLoadArgs)other;
         return x9.b_2.e(this.sourceFragment, args.sourceFragment);
      }
   }

   public int hashCode() {
      String sourceFragment = this.sourceFragment;
      return sourceFragment == null ? 0 : sourceFragment.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PlaySaveLoadFragmentArgs(sourceFragment=");
      return HashCombiner.appendAndFinish(builder, this.sourceFragment, ")");
   }
}
