package constraints;

import androidx.constraintlayout.compose.ConstrainScope;

import app.constraints.ConstrainBlock;

/** The receiver of a constrainAs block, with the parent's edges as chain anchors. */
public final class ConstraintScope extends ConstrainBlock {
    public final ChainRefs chain;

    public ConstraintScope(ConstrainScope scope) {
        super(scope);
        this.chain = new ChainRefs(scope.getParent());
    }
}
