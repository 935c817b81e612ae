/*
 * Static Java entry points to Compose runtime, resource and material3 button calls, under the
 * short names their callers reference. Each method forwards its arguments unchanged, except that
 * Button gets a null border and the resource lookups pass a changed mask of 0.
 */
package s;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The Compose members of play_billing.h0 (an R8 merge): Updater.set, stringResource, stringArrayResource,
 * material3 Button (R8 dropped its always-null border) and TextButton, mutableIntStateOf.
 */
public final class H0Compose {
    public static void S0(Composer composer, Object value, Function2 setter) {
        // Goes through ComposeNodes because its Kotlin side can construct the value-class Updater,
        // which Java cannot.
        ComposeNodes.set(composer, value, setter);
    }

    public static String b1(int id, Composer composer) {
        // The trailing 0 is the changed mask, so Compose treats the id as not known to be
        // unchanged and compares it itself.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String[] a1(int id, Composer composer) {
        return StringResources_androidKt.stringArrayResource(id, composer, 0);
    }

    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation,
            PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        // Button's border comes between elevation and contentPadding, so the explicit null keeps
        // the later arguments in position. changed and defaults are the caller's masks, and a set
        // default bit makes Button use its own default for that slot.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, (BorderStroke) null, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }

    public static void g(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation,
            BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, Composer composer,
            int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer,
                changed, defaults);
    }

    /** mutableIntStateOf, as the int state the code's several names stand for. */
    public static state.IntStateHolder z0(int value) {
        return new state.IntStateHolder(value);
    }
}
