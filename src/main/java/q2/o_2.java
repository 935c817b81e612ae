package q2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The receiver of a ConstraintLayout content: d() creates a ref, e() resets the scope, a(f) makes a
 * guideline at fraction f of the height, and b follows the helpers hash code (the content compares it
 * before and after). c(modifier, ref, block) is constrainAs.
 */
public final class o_2 {
    /** constrainAs does not read the scope it is called on (no animated changes), so one serves all. */
    private static final ConstraintLayoutScope SHARED = new ConstraintLayoutScope();

    public final ConstraintLayoutScope scope;
    public int b;

    public o_2(ConstraintLayoutScope scope) {
        this.scope = scope;
        this.b = scope.getHelpersHashCode();
    }

    public void e() {
        scope.reset();
        b = scope.getHelpersHashCode();
    }

    public d_2 d() {
        return new d_2(scope.createRef());
    }

    public g_2 a(float fraction) {
        return new g_2(scope.createGuidelineFromTop(fraction));
    }

    /** ConstraintLayout measures again by itself when its helpers change, so the content's callback has nothing left to do. */
    private static final Function0<Unit> HELPERS_CHANGED = () -> Unit.INSTANCE;

    /**
     * ConstraintLayout(modifier) with the content that content builds from this scope and the
     * helpers-changed callback (optimization level 257, the library default).
     */
    public static void layout(Modifier modifier, Function2<o_2, Function0<Unit>, Function2<Composer, Integer, Unit>> content, Composer composer) {
        Function3<ConstraintLayoutScope, Composer, Integer, Unit> body = (scope, c, changed) ->
                content.invoke(new o_2(scope), HELPERS_CHANGED).invoke(c, changed);
        ConstraintLayoutKt.ConstraintLayout(modifier, 257, null, null,
                (Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-819894182, true, body), composer, 0, 0);
    }

    /** modifier.constrainAs(ref) { block(receiver) }; the receiver serves both constraint block families. */
    public static Modifier c(Modifier modifier, d_2 ref, Function1 block) {
        return SHARED.constrainAs(modifier, ref.ref, constrainScope -> {
            block.invoke(new constraints.ConstraintScope(constrainScope));
            return Unit.INSTANCE;
        });
    }
}
