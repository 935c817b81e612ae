package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

/** Compose ui's draw modifiers under their shortened names. */
public final class a_2 {
    private a_2() {
    }

    /** Modifier.rotate(degrees). */
    public static Modifier g(Modifier modifier, float degrees) {
        return RotateKt.rotate(modifier, degrees);
    }
}
