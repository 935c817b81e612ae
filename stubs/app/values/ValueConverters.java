package app.values;

/* Stand-in for a Compose text/layout internal that the merged library code in app.graphics.MultiModeFactory names; only the members it uses. */
public class ValueConverters {
    public static long offset(float x, float y) { return pack(x, y); }
    public static long size(float width, float height) { return pack(width, height); }

    private static long pack(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xffffffffL);
    }
}
