package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

/** Color and graphicsLayer of the Compose ui-graphics library under their shortened names. */
public final class a_2 {
    public static long c(long argb) {
        return ColorKt.Color(argb);
    }

    /** graphicsLayer with scaleX, scaleY, alpha, translationX, translationY; the rest left at their defaults (mask). */
    public static Modifier m(Modifier m, float scaleX, float scaleY, float alpha, float translationX, float translationY, Shape shape, boolean clip,
            int defaults) {
        return s.Modifiers.graphicsLayer(m, scaleX, scaleY, (defaults & 4) != 0 ? 1.0f : alpha, translationX, translationY);
    }
}
