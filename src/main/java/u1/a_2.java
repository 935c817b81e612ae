/*
 * Caches six Compose alignments as static fields, read once when the class loads: two for both
 * axes, two vertical, two horizontal.
 */
package u1;

import androidx.compose.ui.Alignment;

/** Alignment constants of the Compose ui library (Alignment.Companion). */
public final class a_2 {
    public static final Alignment w = Alignment.Companion.getTopStart();
    public static final Alignment z = Alignment.Companion.getCenter();
    /**
     * Vertical alignments fit a Row, horizontal ones a Column.
     */
    public static final Alignment.Vertical B = Alignment.Companion.getTop();
    public static final Alignment.Vertical C = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal E = Alignment.Companion.getStart();
    public static final Alignment.Horizontal F = Alignment.Companion.getCenterHorizontally();
}
