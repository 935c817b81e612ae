/*
 * Gives GT_RUBBER case number 1 in a table indexed by ordinal for switches on GameType; all other
 * types stay 0.
 */
package app.navigation2;

import app.bridge.bidding.GameType;

public abstract class RubberSwitchMap {
   public static final int[] $SwitchMap$game$GameType;

   static {
      int[] ordinals = new int[GameType.values().length];
      try {
         ordinals[GameType.GT_RUBBER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         // constant absent at run time
      }
      $SwitchMap$game$GameType = ordinals;
   }
}
