/*
 * Exposes Compose ui layout entry points under short names: modifier materializing, the
 * multi-measure layout, global position callbacks and scale factors.
 */
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Layout functions of the Compose ui library under their shortened names. */
public final class a_2 {
    public static Function3 j(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    /**
     * changed and defaults are forwarded untouched, so callers must supply the composer bits
     * MultiMeasureLayout expects.
     */
    public static void a(Modifier modifier, Function2 content, MeasurePolicy policy, Composer composer, int changed, int defaults) {
        LayoutKt.MultiMeasureLayout(modifier, content, policy, composer, changed, defaults);
    }

    public static Modifier k(Modifier modifier, Function1<? super LayoutCoordinates, Unit> onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    /**
     * The two floats are packed into one long ScaleFactor; b(2f, 0.5f) doubles x and halves y.
     */
    public static long b(float scaleX, float scaleY) {
        return ScaleFactorKt.ScaleFactor(scaleX, scaleY);
    }
}
