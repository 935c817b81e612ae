/*
 * Stores the arguments of a BridgeOddsScreen section call and replays it when Compose invokes it
 * with a Composer. Kind 0 renders HeaderSection and any other kind renders BodySection, both with
 * the same configuration, modifier, view model and action. invoke unboxes the int and calls render
 * in both of its branches.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import android.content.res.Configuration;

import app.bidding.viewmodel.TableViewModel;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import lambdas.BaseLambda;

/**
 * Compose content lambdas.
 */
public final class ConfigurationContent extends BaseLambda implements Function2 {
    /**
     * Chosen by the caller as the last constructor argument; only 0 selects the header.
     */
    public final int kind;
    public final BridgeOddsScreen state;
    public final Configuration configuration;
    public final Dimensions modifier;
    public final TableViewModel viewModel;
    public final Function0 action;
    public final int flags;

    public ConfigurationContent(BridgeOddsScreen state, Configuration configuration, Dimensions modifier, TableViewModel viewModel, Function0 action, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.configuration = configuration;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.action = action;
        this.flags = flags;
    }

    /**
     * The changed parameter is unused; the stored flags, with bit 1 OR-ed in, are passed through
     * updateChangedFlags, so flags 6 is sent as 7.
     */
    public final void render(Composer composer, int changed) {
        int kind = this.kind;
        int flags = this.flags;
        switch (kind) {
            case 0:
                state.HeaderSection(configuration, modifier, viewModel, action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
            default:
                state.BodySection(configuration, modifier, viewModel, action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result is Unit for every kind.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
