/*
 * Wraps Compose size modifiers. The fill calls pass a whole fraction of 1, fixed sizes go through
 * s.Modifiers, and the wrap-content variants fall back to centring when that bit is set.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Size modifiers of Compose foundation (SizeKt) under their shortened names; bit 0 of defaults picks the default alignment. */
public final class d_2 {
    /**
     * A single fill-max-size modifier built on the empty Modifier at class load, usable as the
     * start of a chain.
     */
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    /**
     * The field and this method share the name c: c alone reads the field, while c(m) fills the
     * height on m.
     */
    public static Modifier c(Modifier m) {
        return SizeKt.fillMaxHeight(m, 1.0f);
    }

    public static Modifier d(Modifier m) {
        return SizeKt.fillMaxSize(m, 1.0f);
    }

    /**
     * fraction is passed through as given, so 0.5f fills half the available width.
     */
    public static Modifier e(Modifier m, float fraction) {
        return SizeKt.fillMaxWidth(m, fraction);
    }

    public static Modifier f(Modifier m) {
        return SizeKt.fillMaxWidth(m, 1.0f);
    }

    public static Modifier g(Modifier m, float height) {
        return s.Modifiers.height(m, height);
    }

    public static Modifier n(Modifier m, float width) {
        return s.Modifiers.width(m, width);
    }

    public static Modifier j(Modifier m, float size) {
        return s.Modifiers.size(m, size);
    }

    public static Modifier k(Modifier m, float width, float height) {
        return s.Modifiers.size(m, width, height);
    }

    public static Modifier o(Modifier m, Alignment.Vertical align, int defaults) {
        // unbounded is always false, so the content is measured within the incoming maximum
        // constraints.
        return SizeKt.wrapContentHeight(m, (defaults & 1) != 0 ? Alignment.Companion.getCenterVertically() : align, false);
    }

    public static Modifier p(Modifier m, Alignment align, int defaults) {
        // With defaults 1 the given align is ignored and Center is used, so p(m, topStart, 1)
        // still centres.
        return SizeKt.wrapContentSize(m, (defaults & 1) != 0 ? Alignment.Companion.getCenter() : align, false);
    }

    public static Modifier q(Modifier m, Alignment.Horizontal align, int defaults) {
        return SizeKt.wrapContentWidth(m, (defaults & 1) != 0 ? Alignment.Companion.getCenterHorizontally() : align, false);
    }
}
