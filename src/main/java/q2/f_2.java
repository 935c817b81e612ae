package q2;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.VerticalAnchorable;

/** A vertical edge (start or end) of a ConstraintLayout: of the layout being placed (anchorable) or of a reference (anchor). */
public final class f_2 {
    public final VerticalAnchorable anchorable;
    public final ConstraintLayoutBaseScope.VerticalAnchor anchor;

    public f_2(VerticalAnchorable anchorable) {
        this.anchorable = anchorable;
        this.anchor = null;
    }

    public f_2(ConstraintLayoutBaseScope.VerticalAnchor anchor) {
        this.anchorable = null;
        this.anchor = anchor;
    }
}
