package q2;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

/** A horizontal edge (top or bottom) of a ConstraintLayout: of the layout being placed (anchorable) or of a reference or guideline (anchor). */
public final class g_2 {
    public final HorizontalAnchorable anchorable;
    public final ConstraintLayoutBaseScope.HorizontalAnchor anchor;

    public g_2(HorizontalAnchorable anchorable) {
        this.anchorable = anchorable;
        this.anchor = null;
    }

    public g_2(ConstraintLayoutBaseScope.HorizontalAnchor anchor) {
        this.anchorable = null;
        this.anchor = anchor;
    }
}
