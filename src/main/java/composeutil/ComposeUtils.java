/*
 * Gives screens short static names for Compose runtime and foundation calls. Each method hands its
 * arguments to one library call and keeps no state of its own. The methods that take a Composer
 * must run during composition with the current composer.
 */
package composeutil;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

/** Compose runtime and foundation calls under the short names the screens use. */
public final class ComposeUtils {
    /**
     * Private, so the class is used only through its static methods.
     */
    private ComposeUtils() {
    }

    /** A remembered, tracked composable lambda. */
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        // The true argument makes the lambda tracked, so reads inside block are recorded and the
        // block recomposes when they change.
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static MutableState mutableValueOf(Object value) {
        // Each call builds a new holder and nothing is remembered here, so callers wanting one
        // state across recompositions must remember it themselves.
        return new l0.e1_2(value);
    }

    /** The flow's current value as state, collected in the composition's context. */
    public static State collect(StateFlow flow, Composer composer) {
        // A null context with defaults mask 1 makes the library use its own default context;
        // changed mask 0 means no argument is marked stable.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** LazyVerticalGrid; changed and defaults are its own masks. */
    public static void lazyGrid(GridCells cells, Modifier modifier, LazyGridState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // The masks reach the library unchanged, so they must match LazyVerticalGrid's parameter
        // order.
        LazyGridDslKt.LazyVerticalGrid(cells, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
