package app.constraints;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

/**
 * A horizontal edge (top or bottom) in a ConstraintLayout: the edge of the layout being constrained
 * (anchorable, links from it) or the edge of a reference (anchor, links to it).
 */
public final class HorizontalEdge {
    public final HorizontalAnchorable anchorable;
    public final ConstraintLayoutBaseScope.HorizontalAnchor anchor;

    public HorizontalEdge(HorizontalAnchorable anchorable) {
        this.anchorable = anchorable;
        this.anchor = null;
    }

    public HorizontalEdge(ConstraintLayoutBaseScope.HorizontalAnchor anchor) {
        this.anchorable = null;
        this.anchor = anchor;
    }
}
