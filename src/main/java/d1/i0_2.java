package d1;

/** Compose's unspecified text size (TextUnit.Unspecified: no unit, NaN), packed: StyleSpec's default. */
public final class i0_2 {
    public static final long b = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    private i0_2() {
    }
}
