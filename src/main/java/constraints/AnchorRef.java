package constraints;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

/** A horizontal anchor (a top/bottom edge or a horizontal guideline) that layouts link their top or bottom to. */
public final class AnchorRef {
    public final ConstraintLayoutBaseScope.HorizontalAnchor anchor;

    public AnchorRef(ConstraintLayoutBaseScope.HorizontalAnchor anchor) {
        this.anchor = anchor;
    }
}
