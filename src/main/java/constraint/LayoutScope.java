package constraint;

import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.constraints.LayoutRef;

import kotlin.jvm.functions.Function1;

/**
 * The receiver of a ConstraintLayout content under the names some screens use: begin() resets the
 * scope, key() creates a ref, and count follows the scope's helpers hash code.
 */
public final class LayoutScope {
    public final ConstraintLayoutScope scope;
    public int count;

    public LayoutScope(ConstraintLayoutScope scope) {
        this.scope = scope;
        this.count = scope.getHelpersHashCode();
    }

    public void begin() {
        scope.reset();
        count = scope.getHelpersHashCode();
    }

    public ScopeKey key() {
        return new ScopeKey(scope.createRef());
    }

    public static Modifier constrain(Modifier modifier, LayoutRef ref, Function1 block) {
        return ConstraintScope.constrainAs(modifier, ref, block);
    }
}
