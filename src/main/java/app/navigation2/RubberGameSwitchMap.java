/*
 * Maps GameType ordinals to switch case numbers: GT_RUBBER gets 1, and every other constant keeps
 * 0, the array's default value.
 */
package app.navigation2;

import app.bridge.bidding.GameType;

public abstract class RubberGameSwitchMap {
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
