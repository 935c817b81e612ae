/*
 * Builds a table indexed by seat ordinal that holds 1 at SOUTH's ordinal and 0 elsewhere.
 */
package app.bridge.tricks;

import app.bridge.bidding.PointOfView;
import app.bridge.bidding.Seat;

/** Switch cases by seat ordinal, used by DirectionClickListener. */
public abstract class PovOrdinalMap {
    public static final int[] SEAT_CASES;

    static {
        int[] povCases = new int[PointOfView.values().length];
        // Each entry is set inside a NoSuchFieldError catch, so a missing enum constant leaves
        // that entry 0 instead of failing class setup.
        try {
            povCases[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PointOfView top = PointOfView.POV_TOP;
            povCases[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PointOfView top = PointOfView.POV_TOP;
            povCases[4] = 3;
        } catch (NoSuchFieldError e) {}
        int[] seatCases = new int[Seat.values().length];
        try {
            seatCases[Seat.SOUTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        SEAT_CASES = seatCases;
    }
}
