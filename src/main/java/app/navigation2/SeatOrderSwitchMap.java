package app.navigation2;

import game.SeatPreference;

/**
 * Ordinal-to-case table for SeatPreference: PlayerSeat 1, PartnerSeat 2, LHOSeat 3, RHOSeat 4.
 * PlayerSeatSwitchMap gives the first two seats the opposite numbers, so switch bodies built on
 * either table can't be swapped.
 */
public abstract class SeatOrderSwitchMap {
   public static final int[] $SwitchMap$game$SeatPreference;

   static {
      // Sized to values().length, so every present constant has a slot. Unset slots read 0.
      int[] ordinals = new int[SeatPreference.values().length];
      try {
         ordinals[SeatPreference.PlayerSeat.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         // constant absent at run time
      }
      try {
         ordinals[SeatPreference.PartnerSeat.ordinal()] = 2;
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
