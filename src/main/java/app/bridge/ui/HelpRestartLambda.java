/*
 * Captures the arguments of one help-screen composable call so Compose can replay it when its
 * scope recomposes. Each factory fixes kind and fills only the fields its composable needs,
 * leaving the rest null, false or zero. invoke then routes on kind back to the matching HelpScreen
 * method, passing the stored arguments, the given composer and refreshed changed flags.
 */
package app.bridge.ui;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.help.TopicText;
import app.theme.Dimensions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambdas of the help screen's composables: each kind replays one of them with the captured
 * arguments. Kind 0 drawHelpTitle, 1 layoutHelpSections, 2 drawItemList, 3 layoutHelpRows, 4 drawHelpEntry.
 */
public final class HelpRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final HelpScreen screen;
    public final Configuration configuration;
    public final Dimensions dimensions;
    public final String title;
    public final List data;
    /**
     * Holds portrait for kinds 0, 2 and 4 and showPrivacy for kind 3; kind 1 always stores false.
     */
    public final boolean flag;
    public final TopicText entry;
    public final Modifier modifier;
    /**
     * The changed bit mask of the captured call, reused on every replay.
     */
    public final int changed;
    /**
     * Default-argument mask, passed on only by kind 4; every other factory stores 0.
     */
    public final int defaults;

    /**
     * Private, so kind comes only from the five factories and stays within 0 to 4.
     */
    private HelpRestartLambda(int kind, HelpScreen screen, Configuration configuration, Dimensions dimensions, String title, List data,
            boolean flag, TopicText entry, Modifier modifier, int changed, int defaults) {
        super(2);
        this.kind = kind;
        this.screen = screen;
        this.configuration = configuration;
        this.dimensions = dimensions;
        this.title = title;
        this.data = data;
        this.flag = flag;
        this.entry = entry;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /** drawHelpTitle(dimensions, title, portrait) */
    public static HelpRestartLambda title(HelpScreen screen, Dimensions dimensions, String title, boolean portrait, int changed) {
        return new HelpRestartLambda(0, screen, null, dimensions, title, null, portrait, null, null, changed, 0);
    }

    /** layoutHelpSections(configuration, dimensions, data) */
    public static HelpRestartLambda sections(HelpScreen screen, Configuration configuration, Dimensions dimensions, List data, int changed) {
        return new HelpRestartLambda(1, screen, configuration, dimensions, null, data, false, null, null, changed, 0);
    }

    /** drawItemList(dimensions, data, portrait) */
    public static HelpRestartLambda itemList(HelpScreen screen, Dimensions dimensions, List data, boolean portrait, int changed) {
        return new HelpRestartLambda(2, screen, null, dimensions, null, data, portrait, null, null, changed, 0);
    }

    /** layoutHelpRows(configuration, dimensions, title, showPrivacy) */
    public static HelpRestartLambda rows(HelpScreen screen, Configuration configuration, Dimensions dimensions, String title, boolean showPrivacy,
            int changed) {
        return new HelpRestartLambda(3, screen, configuration, dimensions, title, null, showPrivacy, null, null, changed, 0);
    }

    /** drawHelpEntry(entry, modifier, dimensions, portrait) */
    public static HelpRestartLambda entry(HelpScreen screen, TopicText entry, Modifier modifier, Dimensions dimensions, boolean portrait,
            int changed, int defaults) {
        return new HelpRestartLambda(4, screen, null, dimensions, null, null, portrait, entry, modifier, changed, defaults);
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting the lowest bit marks the replay as forced so the composable runs instead of
        // skipping, and updateChangedFlags then adjusts the remaining bits of the stored mask.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                screen.drawHelpTitle(dimensions, title, flag, composer, flags);
                break;
            case 1:
                screen.layoutHelpSections(configuration, dimensions, data, composer, flags);
                break;
            case 2:
                screen.drawItemList(dimensions, data, flag, composer, flags);
                break;
            case 3:
                screen.layoutHelpRows(configuration, dimensions, title, flag, composer, flags);
                break;
            // Reached only by kind 4, since the factories produce no other value.
            default:
                // entry and modifier are set only by the entry factory, so this branch is the only
                // one that reads them.
                screen.drawHelpEntry(entry, modifier, dimensions, flag, composer, flags, defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
