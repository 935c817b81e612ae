/*
 * Stores the arguments of a HelpScreen layout call and replays it when Compose invokes it with a
 * Composer. The arguments are a configuration, a modifier, a suit name, an enabled flag and a suit
 * list. Kind 0 calls layoutHelpScreen and any other kind calls layoutHelpContent with identical
 * arguments; invoke unboxes the int and calls render in both branches.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import android.content.res.Configuration;

import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.BaseLambda;

import java.util.List;

public final class SuitListContent extends BaseLambda implements Function2 {
    /**
     * Set from the last constructor argument; only 0 selects layoutHelpScreen.
     */
    public final int kind;
    public final HelpScreen state;
    public final Configuration configuration;
    public final Dimensions modifier;
    public final String suitName;
    public final boolean enabled;
    public final List suits;
    public final int flags;

    public SuitListContent(HelpScreen state, Configuration configuration, Dimensions modifier, String suitName, boolean enabled, List suits, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.configuration = configuration;
        this.modifier = modifier;
        this.suitName = suitName;
        this.enabled = enabled;
        this.suits = suits;
        this.flags = flags;
    }

    /**
     * The changed parameter is unused; the stored flags get bit 1 OR-ed in and go through
     * updateChangedFlags, so flags 2 is sent as 3.
     */
    public final void render(Composer composer, int changed) {
        int kind = this.kind;
        int flags = this.flags;
        String suitName = this.suitName;
        List suits = this.suits;
        switch (kind) {
            case 0:
                state.layoutHelpScreen(configuration, modifier, suitName, enabled, suits, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
            default:
                state.layoutHelpContent(configuration, modifier, suitName, enabled, suits, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is returned for every kind.
        kotlin.Unit unit = Unit.INSTANCE;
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
