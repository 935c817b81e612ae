package constraint;

import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.constraints.LayoutRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The receiver of a ConstraintLayout content: refs are created here, and helperHash follows the
 * scope's helpers hash code (the content compares it before and after to learn if helpers changed).
 */
public final class ConstraintScope {
    /** constrainAs does not read the scope it is called on (no animated changes), so one serves all. */
    private static final ConstraintLayoutScope SHARED = new ConstraintLayoutScope();

    public final ConstraintLayoutScope scope;
    public int helperHash;

    public ConstraintScope(ConstraintLayoutScope scope) {
        this.scope = scope;
        this.helperHash = scope.getHelpersHashCode();
    }

    public void reset() {
        scope.reset();
        helperHash = scope.getHelpersHashCode();
    }

    public ConstraintRef createRef() {
        return new ConstraintRef(scope.createRef());
    }

    /** modifier.constrainAs(ref) { block(this) }, the block getting the scope's edges as a ConstrainBlock. */
    public static Modifier constrainAs(Modifier modifier, LayoutRef ref, Function1 block) {
        return SHARED.constrainAs(modifier, ref.ref, scope -> {
            block.invoke(new constraints.ConstraintScope(scope));
            return Unit.INSTANCE;
        });
    }
}
