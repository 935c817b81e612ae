/*
 * Fills ordinal-indexed int arrays in static initializers so that a switch can turn an enum's
 * ordinal into a small case number. Any ordinal given no entry stays 0.
 */
package app.navigation2;

import app.bridge.bidding.GameType;
import app.bridge.bidding.PointOfView;
import app.bridge.bidding.Seat;

// Ordinal-to-case tables used by enum switches.
public abstract class DealSwitchMaps {
    public static final int[] $SwitchMap$app$bridge$bidding$GameType;
    public static final int[] $SwitchMap$app$bridge$bidding$PointOfView;

    static {
        int[] is = new int[GameType.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$bridge$bidding$GameType = is;
        int[] is1 = new int[PointOfView.values().length];
        // Indices here are fixed ordinals: PointOfView ordinal 2 gives case 1, 4 gives 2, 3 gives
        // 3, 1 gives 4, and ordinal 0 stays 0. PointOfView needs at least five constants.
        // Otherwise these writes throw ArrayIndexOutOfBoundsException, which the catch does not
        // cover, and class initialization fails.
        try {
            is1[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PointOfView pointOfView = PointOfView.POV_TOP;
            is1[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PointOfView pointOfView = PointOfView.POV_TOP;
            is1[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PointOfView pointOfView = PointOfView.POV_TOP;
            is1[1] = 4;
        } catch (NoSuchFieldError e) {}
        int[] is2 = new int[Seat.values().length];
        try {
            is2[Seat.SOUTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[Seat.NORTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[Seat.WEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[Seat.EAST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$bridge$bidding$PointOfView = is1;
    }

    /** The Seat table (SOUTH 1, NORTH 2, WEST 3, EAST 4), under the name DirectionClickListener reads. */
    public static final int[] SEAT_CASES = new int[Seat.values().length];

    static {
        // These entries are filled by each constant's ordinal, so reordering Seat does not change
        // which case a seat maps to.
        SEAT_CASES[Seat.SOUTH.ordinal()] = 1;
        SEAT_CASES[Seat.NORTH.ordinal()] = 2;
        SEAT_CASES[Seat.WEST.ordinal()] = 3;
        SEAT_CASES[Seat.EAST.ordinal()] = 4;
    }
}
