package app.geometry;

/* Stand-in for a Compose text/layout internal that the merged library code in app.graphics.MultiModeFactory names; only the members it uses. */
public final class Sizes {
    public static float width(long packed) { return Float.intBitsToFloat((int) (packed >> 32)); }
    public static float height(long packed) { return Float.intBitsToFloat((int) packed); }
}
