package app.navigation2;

import app.bridge.bidding.GameType;

// Maps GameType ordinals to the case labels used by the boards-count dialog.
public abstract class RubberTypeSwitchMap {

   public static final int[] $EnumSwitchMapping$0;

   static {
      // The array is sized from values(), so every ordinal indexes safely. Unmapped slots stay 0
      // and fall to the default branch.
      int[] mapping = new int[GameType.values().length];

      try {
         GameType rubber = GameType.GT_RUBBER;
         // NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 instead of
         // failing class initialisation.
         mapping[rubber.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         GameType rubber = GameType.GT_RUBBER;
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
