/*
 * Wraps Compose padding and Spacer calls. The masked variants pass zero for each padding whose bit
 * is set in defaults.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Padding modifiers and Spacer of Compose foundation under their shortened names; defaults masks as in PaddingKt. */
public final class a_2 {
    public static Modifier k(Modifier m, float all) {
        return s.Modifiers.padding(m, all);
    }

    public static Modifier l(Modifier m, float horizontal, float vertical) {
        return s.Modifiers.padding(m, horizontal, vertical);
    }

    /**
     * Bit 1 zeroes horizontal and bit 2 zeroes vertical. With defaults 2, m(x, 8f, 4f, 2) pads 8
     * horizontally and 0 vertically.
     */
    public static Modifier m(Modifier m, float horizontal, float vertical, int defaults) {
        return s.Modifiers.padding(m, (defaults & 1) != 0 ? 0.0f : horizontal, (defaults & 2) != 0 ? 0.0f : vertical);
    }

    public static Modifier n(Modifier m, float start, float top, float end, float bottom) {
        return s.Modifiers.padding(m, start, top, end, bottom);
    }

    /**
     * Bits 1, 2, 4 and 8 zero start, top, end and bottom. With defaults 5, only top and bottom
     * keep their values.
     */
    public static Modifier o(Modifier m, float start, float top, float end, float bottom, int defaults) {
        return s.Modifiers.padding(m, (defaults & 1) != 0 ? 0.0f : start, (defaults & 2) != 0 ? 0.0f : top,
                (defaults & 4) != 0 ? 0.0f : end, (defaults & 8) != 0 ? 0.0f : bottom);
    }

    public static void c(Modifier m, Composer composer) {
        // The changed flags are always 0, so Spacer gets no hint that its input is unchanged.
        SpacerKt.Spacer(m, composer, 0);
    }
}
