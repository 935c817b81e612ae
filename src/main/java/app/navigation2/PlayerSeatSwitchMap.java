package app.navigation2;

import game.SeatPreference;

/**
 * Ordinal-to-case table for SeatPreference: PartnerSeat 1, PlayerSeat 2, LHOSeat 3, RHOSeat 4. Any
 * other ordinal reads 0.
 */
public abstract class PlayerSeatSwitchMap {
   public static final int[] $SwitchMap$game$SeatPreference;

   static {
      // The array is sized from values().length, so every current ordinal indexes inside it.
      int[] ordinals = new int[SeatPreference.values().length];
      try {
         ordinals[SeatPreference.PartnerSeat.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         // constant absent at run time
      }
      try {
         ordinals[SeatPreference.PlayerSeat.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         // constant absent at run time
      }
      try {
         ordinals[SeatPreference.LHOSeat.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
         // constant absent at run time
      }
      try {
         ordinals[SeatPreference.RHOSeat.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
         // constant absent at run time
      }
      $SwitchMap$game$SeatPreference = ordinals;
   }
}
