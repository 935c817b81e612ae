/*
 * Compose restart lambda. When the recompose scope of drawPrivacyLink is invalidated, the runtime
 * calls invoke with a composer. invoke then calls drawPrivacyLink again with the captured screen,
 * dimensions and orientation.
 */
package e0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bridge.ui.HelpScreen;
import app.theme.Dimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart lambda of HelpScreen.drawPrivacyLink: replays it with the captured arguments (kind 2). */
public final class e_2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final HelpScreen screen;
    public final Dimensions dimensions;
    public final boolean portrait;
    public final int changed;
    public final int kind;

    public e_2(HelpScreen screen, Dimensions dimensions, boolean portrait, int changed, int kind) {
        super(2);
        this.screen = screen;
        this.dimensions = dimensions;
        this.portrait = portrait;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 of the changed flags is Compose's force bit, so or-ing in 1 keeps the replay from
        // being skipped. updateChangedFlags adjusts the captured flags before they are passed
        // again.
        screen.drawPrivacyLink(dimensions, portrait, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
