/*
 * Builds the help screen's lazy list: invoking it with a LazyListScope registers one item per
 * element of data. Each item is drawn by a single LazyItemLambda that shares the captured screen,
 * modifier, dimensions and orientation.
 */
package app.bridge.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import app.theme.Dimensions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Content of the help screen's LazyColumn: one item per help entry, drawn by LazyItemLambda. */
public final class HelpListContent implements Function1<LazyListScope, Unit> {
    public final List data;
    public final HelpScreen screen;
    public final Modifier modifier;
    public final Dimensions dimensions;
    public final boolean portrait;

    public HelpListContent(List data, HelpScreen screen, Modifier modifier, Dimensions dimensions, boolean portrait) {
        this.data = data;
        this.screen = screen;
        this.modifier = modifier;
        this.dimensions = dimensions;
        this.portrait = portrait;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        // Wraps LazyItemLambda as a tracked composable lambda with four parameters, as items
        // expects.
        Function4 itemContent = new ComposableLambdaImpl(-632812321, true, new LazyItemLambda(data, screen, modifier, dimensions, portrait));
        // No key is given, so items are identified by position, and every item reports a null
        // content type.
        scope.items(data.size(), null, index -> null, itemContent);
        return Unit.INSTANCE;
    }
}
