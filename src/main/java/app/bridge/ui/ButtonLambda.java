/*
 * Keeps the arguments of one HelpScreen.drawHelpRow call. When Compose restarts that cell, invoke
 * draws it again with the same row, dimensions, title, orientation and privacy flag. Only the
 * composer and the recomputed change flags differ from the first call.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.theme.Dimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart lambda of HelpScreen.drawHelpRow: replays one cell of the help rows panel with the captured arguments. */
public final class ButtonLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final HelpScreen screen;
    public final boolean portrait;
    public final int row;
    public final Dimensions dimensions;
    public final String helpScreenTitle;
    public final boolean showPrivacy;
    /**
     * The caller's change flags; bit 1 is set and passed through updateChangedFlags on each rerun.
     */
    public final int changed;

    public ButtonLambda(HelpScreen screen, boolean portrait, int row, Dimensions dimensions, String helpScreenTitle, boolean showPrivacy, int changed) {
        // Two arguments: the Composer and an int that invoke ignores.
        super(2);
        this.screen = screen;
        this.portrait = portrait;
        this.row = row;
        this.dimensions = dimensions;
        this.helpScreenTitle = helpScreenTitle;
        this.showPrivacy = showPrivacy;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // drawHelpRow takes row and flags first, then composer, dimensions, title, portrait and
        // showPrivacy, which is not the constructor's order.
        screen.drawHelpRow(row, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, dimensions, helpScreenTitle, portrait, showPrivacy);
        return Unit.INSTANCE;
    }
}
