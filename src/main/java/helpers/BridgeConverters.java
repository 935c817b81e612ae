/*
 * Forwards each Compose call the deal screen makes, with its arguments unchanged, either to the
 * Compose library or to ComposeUtils.
 */
package helpers;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function1;

import composeutil.ComposeUtils;

/** Compose calls of the deal screen under the short names it uses. */
public final class BridgeConverters {
    private BridgeConverters() {
    }

    /**
     * Passes 0 as the changed flags; painter below makes the identical call, so the two names
     * behave the same for the same id.
     */
    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static Painter painter(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static MutableState mutableStateOf(Object value) {
        // The state object comes from ComposeUtils.mutableValueOf, not from Compose's
        // mutableStateOf directly.
        return ComposeUtils.mutableValueOf(value);
    }

    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return ComposeUtils.composableLambda(composer, key, block);
    }

    public static void lazyVerticalGrid(GridCells cells, Modifier modifier, LazyGridState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // All thirteen arguments, including composer, changed and defaults, go through to
        // ComposeUtils.lazyGrid in the same order, so their meaning is whatever that method gives
        // them.
        ComposeUtils.lazyGrid(cells, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior,
                userScrollEnabled, content, composer, changed, defaults);
    }
}
