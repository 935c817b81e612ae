/*
 * Holds the arguments of one bidButton call so that Compose can run it again when its scope is
 * recomposed. Invoke passes the received composer and the captured values back to screen.bidButton
 * in their original order, along with the stored change mask.
 */
package j0;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;

import app.bridge.ui.BridgeMenuScreen;
import app.theme.Dimensions;
import common.ButtonState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.BaseLambda;

/** Restart lambda of BridgeMenuScreen.bidButton with the captured arguments. */
public final class j1_2 extends BaseLambda implements Function2 {
    public final BridgeMenuScreen screen;
    public final Dimensions dimensions;
    public final boolean showBidButton;
    public final boolean isBreakdownEnabled;
    public final ButtonState buttonState;
    public final int vulnReqVersion;
    public final Function0 onBidButtonClick;
    /**
     * The $changed mask of the first call, which each rerun reuses.
     */
    public final int changed;

    public j1_2(BridgeMenuScreen screen, Dimensions dimensions, boolean showBidButton, boolean isBreakdownEnabled, ButtonState buttonState, int vulnReqVersion, Function0 onBidButtonClick, int changed) {
        // 2 is the number of arguments invoke takes.
        super(2);
        this.screen = screen;
        this.dimensions = dimensions;
        this.showBidButton = showBidButton;
        this.isBreakdownEnabled = isBreakdownEnabled;
        this.buttonState = buttonState;
        this.vulnReqVersion = vulnReqVersion;
        this.onBidButtonClick = onBidButtonClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0, set by | 1, forces the rerun rather than a skip, and updateChangedFlags readjusts
        // the other bits before the mask is passed on.
        screen.bidButton(dimensions, showBidButton, isBreakdownEnabled, buttonState, vulnReqVersion, onBidButtonClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
