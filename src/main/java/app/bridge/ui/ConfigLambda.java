/*
 * Replays BridgeOddsScreen.PanelLayout when Compose restarts that scope, using the configuration,
 * dimensions, view model and modifier captured at the first call. Compose calls invoke with the
 * composer and an Integer, and the Integer is read and discarded.
 */
package app.bridge.ui;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.bidding.viewmodel.TableViewModel;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.BaseLambda;

/** Restart lambda of BridgeOddsScreen.PanelLayout with the captured arguments (kind 1, the only one used). */
public final class ConfigLambda extends BaseLambda implements Function2 {
    public final BridgeOddsScreen screen;
    public final Configuration configuration;
    public final Dimensions dimensions;
    public final TableViewModel viewModel;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ConfigLambda(BridgeOddsScreen screen, Configuration configuration, Dimensions dimensions, TableViewModel viewModel, Modifier modifier,
            int changed, int kind) {
        // Arity 2 matches the composer and the Integer that Compose passes on restart.
        super(2);
        this.screen = screen;
        this.configuration = configuration;
        this.dimensions = dimensions;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is added to the saved change flags before updateChangedFlags adjusts them, so
        // PanelLayout sees its first flags plus that bit.
        screen.PanelLayout(configuration, dimensions, viewModel, modifier, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
