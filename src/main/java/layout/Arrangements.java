/*
 * Static Compose arrangement values, read once from Arrangement.INSTANCE. Several names share one
 * value: columnTop and top are both Top, and rowStart, start and westArrangement are all Start.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement constants of Compose foundation under the names the screens use. */
public final class Arrangements {
    public static final Arrangement.Vertical columnTop = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal westArrangement = Arrangement.INSTANCE.getStart();
    /**
     * Puts equal gaps before, between and after the children, in a row or a column.
     */
    public static final Arrangement.HorizontalOrVertical evenSpacing = Arrangement.INSTANCE.getSpaceEvenly();
    public static final Arrangement.HorizontalOrVertical centered = Arrangement.INSTANCE.getCenter();
}
