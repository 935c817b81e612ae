package m2;

/** DpSize (width and height packed in a long, as Compose stores it) read from Java: b the width, a the height, in dp. */
public final class g_2 {
    private g_2() {
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float a(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
