/*
 * Five Arrangement values read once from Arrangement.INSTANCE when the class loads, shared by the
 * layouts as static fields.
 */
package v;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement constants of the Compose foundation library. */
public final class g_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    /**
     * Center, SpaceEvenly and SpaceBetween are HorizontalOrVertical, so they fit both rows and
     * columns; a and c fit one axis each.
     */
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceEvenly();
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getSpaceBetween();
}
