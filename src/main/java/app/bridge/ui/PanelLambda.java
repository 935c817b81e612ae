/*
 * Captures the arguments of one of two BridgeOddsScreen composables and replays the call with a
 * fresh Composer. The first constructor fixes kind 0 and leaves the MainContent fields null. The
 * second takes kind from its caller and leaves expanded false, horizontalBias null and frameEnd 0.
 * invoke ignores its int argument and passes the captured mask, with bit 0 set, through
 * updateChangedFlags.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambda.Lambda;
import app.theme.Dimensions;
import app.bidding.viewmodel.TableViewModel;
import android.content.res.Configuration;
import kotlin.jvm.functions.Function0;

/**
 * When invoked with a Composer, this passes its captured arguments on to
 * BridgeOddsScreen.ProbabilityRows (kind 0) or BridgeOddsScreen.MainContent (kind 1). There is no defaults mask.
 */
public final class PanelLambda extends Lambda implements Function2 {
    public final BridgeOddsScreen screen;
    public final Dimensions modifier;
    public final TableViewModel viewModel;
    public final boolean expanded;
    /**
     * The field keeps the array reference, not a copy, so changes the caller makes later show on
     * replay.
     */
    public final float[] horizontalBias;
    public final float frameEnd;
    public final int changedFlags;
    /**
     * invoke checks only for 1. Any other value, including one passed to the second constructor,
     * replays ProbabilityRows.
     */
    public final int kind;
    public final Configuration configuration;
    public final androidx.compose.ui.Modifier layoutModifier;
    public final Function0 onMainScreenButtonClick;

    public PanelLambda(BridgeOddsScreen screen, Dimensions modifier, TableViewModel viewModel, boolean expanded, float[] horizontalBias, float frameEnd, int changedFlags) {
        super(2);
        this.screen = screen;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.expanded = expanded;
        this.horizontalBias = horizontalBias;
        this.frameEnd = frameEnd;
        this.changedFlags = changedFlags;
        this.kind = 0;
        this.configuration = null;
        this.layoutModifier = null;
        this.onMainScreenButtonClick = null;
    }

    /**
     * kind must be 1 for MainContent to be replayed. Otherwise ProbabilityRows runs with this
     * constructor's false, null and zero fields.
     */
    public PanelLambda(BridgeOddsScreen screen, Configuration configuration, Dimensions dimensions, TableViewModel viewModel,
            androidx.compose.ui.Modifier modifier, Function0 onMainScreenButtonClick, int changedFlags, int kind) {
        super(2);
        this.screen = screen;
        this.modifier = dimensions;
        this.viewModel = viewModel;
        this.expanded = false;
        this.horizontalBias = null;
        this.frameEnd = 0.0f;
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.configuration = configuration;
        this.layoutModifier = modifier;
        this.onMainScreenButtonClick = onMainScreenButtonClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        if (this.kind == 1) {
            this.screen.MainContent(this.configuration, this.modifier, this.viewModel, this.layoutModifier, this.onMainScreenButtonClick, composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
        }
        // Reached for kind 0 and for any kind other than 1.
        this.screen.ProbabilityRows(this.modifier, this.viewModel, this.expanded, this.horizontalBias, this.frameEnd, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
