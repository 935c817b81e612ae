/*
 * Reads the single source_fragment argument that a play screen receives and holds it as an
 * immutable value. fromBundle is the entry point, and equals, hashCode and toString are all based
 * on that one nullable string.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PlayFragmentArgs implements NavArgs {
   public final String sourceFragment;

   public PlayFragmentArgs(String sourceFragment) {
      this.sourceFragment = sourceFragment;
   }

   public static final PlayFragmentArgs fromBundle(Bundle bundle) {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(PlayFragmentArgs.class.getClassLoader());
      String sourceFragment = null;
      // A missing key gives null rather than an error. So does a key that is present but holds
      // null.
      if (bundle.containsKey("source_fragment")) {
         sourceFragment = bundle.getString("source_fragment");
      }

      return new PlayFragmentArgs(sourceFragment);
   }

   @Override
   public boolean equals(Object other) {
      // Two null sources are equal, and the hash below returns 0 for null, so equality and hashing
      // agree.
      return this == other ? true : (other instanceof PlayFragmentArgs && Intrinsics.areEqual(this.sourceFragment, ((PlayFragmentArgs)other).sourceFragment));
   }

   @Override
   public int hashCode() {
      int result;
      if (this.sourceFragment == null) {
         result = 0;
      } else {
         result = this.sourceFragment.hashCode();
      }

      return result;
   }

   @Override
   public String toString() {
      String sourceFragment = this.sourceFragment;
      StringBuilder builder = new StringBuilder();
      builder.append("PlayFragmentArgs(sourceFragment=");
      builder.append(sourceFragment);
      builder.append(")");
      return builder.toString();
   }
}
