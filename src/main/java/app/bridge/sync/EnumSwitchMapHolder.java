/*
 * Builds a lookup from Seat ordinals to the case numbers 1 to 4 that switch statements over Seat
 * use, in the order SOUTH, NORTH, WEST, EAST.
 */
package app.bridge.sync;

import app.bridge.bidding.PlayMode;
import app.bridge.bidding.Seat;

public abstract class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$h5$Seat;

    static {
        // The table is sized by the runtime enum. A constant absent at run time raises
        // NoSuchFieldError, which is caught so the others still map; unmapped ordinals stay 0.
        int[] seatMap = new int[Seat.values().length];
        try {
            seatMap[Seat.SOUTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            seatMap[Seat.NORTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            seatMap[Seat.WEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            seatMap[Seat.EAST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        int[] modeMap = new int[PlayMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$h5$Seat = seatMap;
    }
}
