package constraints;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

/** A vertical anchor (a start/end edge or a vertical guideline) that layouts link their start or end to. */
public final class ConstraintRef {
    public final ConstraintLayoutBaseScope.VerticalAnchor anchor;

    public ConstraintRef(ConstraintLayoutBaseScope.VerticalAnchor anchor) {
        this.anchor = anchor;
    }
}
