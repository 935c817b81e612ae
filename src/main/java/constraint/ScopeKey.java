package constraint;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

/** A reference created in a ConstraintLayout content (ConstraintLayoutScope.createRef()). */
public final class ScopeKey extends app.constraints.LayoutRef {
    public ScopeKey(ConstrainedLayoutReference ref) {
        super(ref);
    }
}
