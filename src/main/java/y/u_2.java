/*
 * Replays HelpScreen.showHelpScreen when Compose restarts its scope, using the arguments captured
 * when the screen was composed.
 */
package y;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bridge.ui.HelpScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart lambda of HelpScreen.showHelpScreen: replays it with the captured arguments (kind 3). */
public final class u_2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final HelpScreen screen;
    public final Configuration configuration;
    public final String title;
    public final List data;
    public final int page;
    public final int changed;
    public final int kind;

    public u_2(HelpScreen screen, Configuration configuration, String title, List data, int page, int changed, int kind) {
        // Arity 2: Compose calls it with the composer and a changed mask, which it ignores.
        super(2);
        this.screen = screen;
        this.configuration = configuration;
        this.title = title;
        this.data = data;
        this.page = page;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 into the saved changed flags forces the replayed call to recompose rather than
        // skip; updateChangedFlags then adjusts the mask for the restart.
        screen.showHelpScreen(configuration, title, data, page, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
