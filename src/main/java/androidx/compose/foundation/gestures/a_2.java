/*
 * Applies Compose foundation's scrollable modifier from one flat static call, forwarding the
 * caller's arguments unchanged.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

/** Compose foundation's scrollable modifier under its shortened name. */
public final class a_2 {
    public static Modifier b(Modifier m, ScrollableState state, Orientation orientation, OverscrollEffect overscroll, boolean enabled,
            boolean reverseDirection, FlingBehavior flingBehavior, MutableInteractionSource interactionSource) {
        // The last argument is always null, so callers cannot set that parameter through this
        // method.
        return ScrollableKt.scrollable(m, state, orientation, overscroll, enabled, reverseDirection, flingBehavior, interactionSource, null);
    }
}
