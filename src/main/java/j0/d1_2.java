/*
 * Holds the arguments of one buttonsLayout call so that Compose can run the same call again when
 * its scope is recomposed. Compose invokes it with the current composer and an int, and invoke
 * hands the composer and every captured value back to screen.buttonsLayout in their original
 * order, along with the stored change mask adjusted for a restart.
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

/** Restart lambda of BridgeMenuScreen.buttonsLayout with the captured arguments. */
public final class d1_2 extends BaseLambda implements Function2 {
    public final BridgeMenuScreen screen;
    public final Configuration configuration;
    public final Dimensions dimensions;
    public final ButtonState newGameButtonState;
    public final boolean showTeamsNamesButton;
    public final ButtonState saveLoadButtonState;
    public final Function0 onMainScreenButtonClick;
    public final Function0 onSaveLoadButtonClick;
    public final Function0 onTeamsButtonClick;
    /**
     * The $changed mask of the first call, reused for each rerun instead of being recomputed.
     */
    public final int changed;

    public d1_2(BridgeMenuScreen screen, Configuration configuration, Dimensions dimensions, ButtonState newGameButtonState, boolean showTeamsNamesButton, ButtonState saveLoadButtonState, Function0 onMainScreenButtonClick, Function0 onSaveLoadButtonClick, Function0 onTeamsButtonClick, int changed) {
        // The 2 matches invoke's two arguments.
        super(2);
        this.screen = screen;
        this.configuration = configuration;
        this.dimensions = dimensions;
        this.newGameButtonState = newGameButtonState;
        this.showTeamsNamesButton = showTeamsNamesButton;
        this.saveLoadButtonState = saveLoadButtonState;
        this.onMainScreenButtonClick = onMainScreenButtonClick;
        this.onSaveLoadButtonClick = onSaveLoadButtonClick;
        this.onTeamsButtonClick = onTeamsButtonClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 with | 1 forces the rerun instead of letting it be skipped, and
        // updateChangedFlags adjusts the other bits for a restarted call.
        screen.buttonsLayout(configuration, dimensions, newGameButtonState, showTeamsNamesButton, saveLoadButtonState, onMainScreenButtonClick, onSaveLoadButtonClick, onTeamsButtonClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
