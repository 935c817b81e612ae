/*
 * A lambda kept as the restart of teamsButton: when that scope must recompose, invoke calls
 * screen.teamsButton again with the captured arguments and the new Composer.
 */
package v;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;

import app.bridge.ui.BridgeMenuScreen;
import app.theme.Dimensions;
import common.ButtonState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.BaseLambda;

/** Restart lambda of BridgeMenuScreen.teamsButton with the captured arguments. */
public final class p extends BaseLambda implements Function2 {
    public final BridgeMenuScreen screen;
    public final Dimensions dimensions;
    public final boolean showTeamsNamesButton;
    public final int vulnReqVersion;
    public final Function0 onTeamsButtonClick;
    /**
     * The original call's changed mask, reused on every restart.
     */
    public final int changed;

    public p(BridgeMenuScreen screen, Dimensions dimensions, boolean showTeamsNamesButton, int vulnReqVersion, Function0 onTeamsButtonClick, int changed) {
        // Arity two matches the (Composer, Integer) pair Compose passes to a restart lambda.
        super(2);
        this.screen = screen;
        this.dimensions = dimensions;
        this.showTeamsNamesButton = showTeamsNamesButton;
        this.vulnReqVersion = vulnReqVersion;
        this.onTeamsButtonClick = onTeamsButtonClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is an Integer mask; it is read and dropped, since the captured
        // changed is used instead.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed | 1 sets the force bit so the restarted call runs rather than skips, e.g. a mask
        // of 6 becomes 7 before updateChangedFlags adjusts it.
        screen.teamsButton(dimensions, showTeamsNamesButton, vulnReqVersion, onTeamsButtonClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // Returns Unit to satisfy the Function2 contract.
        return Unit.INSTANCE;
    }
}
