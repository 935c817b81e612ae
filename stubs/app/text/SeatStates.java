package app.text;

/* Stand-in for a Compose text/layout internal that the merged library code in app.graphics.MultiModeFactory names; only the members it uses. */
public final class SeatStates {
    /** The larger end of a packed (start, end) range. */
    public static int max(long range) { return Math.max((int) (range >> 32), (int) range); }
}
