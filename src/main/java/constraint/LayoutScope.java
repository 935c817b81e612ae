package constraint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.constraints.LayoutRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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

    /**
     * ConstraintLayout's own reaction to changed helpers: it compares the helpers hash code around the
     * content and measures again by itself, so the content's callback has nothing left to do.
     */
    private static final Function0<Unit> HELPERS_CHANGED = () -> Unit.INSTANCE;

    /**
     * ConstraintLayout(modifier) with the content that content builds from this scope and the
     * helpers-changed callback (optimization level 257, the library default).
     */
    public static void layout(Modifier modifier, Function2<LayoutScope, Function0<Unit>, Function2<Composer, Integer, Unit>> content,
            Composer composer) {
        Function3<ConstraintLayoutScope, Composer, Integer, Unit> body = (scope, c, changed) ->
                content.invoke(new LayoutScope(scope), HELPERS_CHANGED).invoke(c, changed);
        Function3 composable = new ComposableLambdaImpl(-819894182, true, body);
        ConstraintLayoutKt.ConstraintLayout(modifier, 257, null, null, composable, composer, 0, 0);
    }
}
