package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

/** Background and border modifiers of Compose foundation under their shortened names. */
public final class a_2 {
    public static Modifier d(Modifier m, long color) {
        return s.Modifiers.background(m, color);
    }

    public static Modifier e(Modifier m, float width, long color) {
        return s.Modifiers.border(m, width, color);
    }
}
