/*
 * Gives Compose alignment constants the names the screens use. Each field is read once from
 * Alignment.Companion when the class loads, and many fields share one value.
 */
package align;

import androidx.compose.ui.Alignment;

/** Alignment constants of Compose ui (Alignment.Companion) under the names the screens use. */
public final class Alignments {
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    /**
     * centerAlignment and boxContent repeat center, and boxAlignment repeats topStart, so changing
     * one name does not move the others.
     */
    public static final Alignment centerAlignment = Alignment.Companion.getCenter();
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
    public static final Alignment boxContent = Alignment.Companion.getCenter();
    /**
     * The west and east boxes sit at the vertical middle of the start and end edges, which swap
     * sides in right-to-left layouts.
     */
    public static final Alignment westBoxAlignment = Alignment.Companion.getCenterStart();
    public static final Alignment eastBoxAlignment = Alignment.Companion.getCenterEnd();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    /**
     * rowAlignment, columnAlignment and westHandAlignment are the plain top and start alignments
     * under a second name.
     */
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal westHandAlignment = Alignment.Companion.getStart();
    public static final Alignment.Horizontal eastHandAlignment = Alignment.Companion.getEnd();
}
