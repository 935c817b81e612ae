package constraint;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

/** A reference created in a ConstraintLayout content (ConstraintLayoutScope.createRef()). */
public final class ConstraintRef extends app.constraints.LayoutRef {
    public ConstraintRef(ConstrainedLayoutReference ref) {
        super(ref);
    }
}
