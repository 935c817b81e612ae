package app.constraints;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.VerticalAnchorable;

/**
 * A vertical edge (start or end) in a ConstraintLayout: the edge of the layout being constrained
 * (anchorable, links from it) or the edge of a reference (anchor, links to it).
 */
public final class VerticalEdge {
    public final VerticalAnchorable anchorable;
    public final ConstraintLayoutBaseScope.VerticalAnchor anchor;

    public VerticalEdge(VerticalAnchorable anchorable) {
        this.anchorable = anchorable;
        this.anchor = null;
    }

    public VerticalEdge(ConstraintLayoutBaseScope.VerticalAnchor anchor) {
        this.anchorable = null;
        this.anchor = anchor;
    }
}
