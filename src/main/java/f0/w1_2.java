/*
 * Captures every argument of one dealerInfoRow call so Compose can run that call again when the
 * row's scope must recompose. invoke replays the call with the composer it is handed.
 */
package f0;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;

import app.bridge.ui.BridgeMenuScreen;
import app.theme.Dimensions;
import common.ButtonState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.BaseLambda;

/** Restart lambda of BridgeMenuScreen.dealerInfoRow with the captured arguments. */
public final class w1_2 extends BaseLambda implements Function2 {
    public final BridgeMenuScreen screen;
    public final Dimensions dimensions;
    public final String dealNumber;
    public final String dealerName;
    public final String hcp;
    public final String vulnerabilityText;
    public final boolean isLandscape;
    public final Function0 onClick;
    public final int changed;

    public w1_2(BridgeMenuScreen screen, Dimensions dimensions, String dealNumber, String dealerName, String hcp, String vulnerabilityText, boolean isLandscape, Function0 onClick, int changed) {
        // Arity 2 because Compose invokes a restart lambda with a composer and an int.
        super(2);
        this.screen = screen;
        this.dimensions = dimensions;
        this.dealNumber = dealNumber;
        this.dealerName = dealerName;
        this.hcp = hcp;
        this.vulnerabilityText = vulnerabilityText;
        this.isLandscape = isLandscape;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORs 1 into the captured changed flags, the lowest bit that Compose reads as forcing the
        // call. updateChangedFlags then adjusts the per-argument bits before the row is replayed
        // with the new composer.
        screen.dealerInfoRow(dimensions, dealNumber, dealerName, hcp, vulnerabilityText, isLandscape, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
