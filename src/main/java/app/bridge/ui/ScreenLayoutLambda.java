/*
 * Holds every argument of one BridgeMenuScreen.playersLayout call so Compose can replay that call
 * when its scope restarts. The constructor stores each value as given, including the sizes array
 * reference, which it does not copy. Later changes the caller makes to that array therefore show
 * up in the replay. invoke casts the Composer, reads and discards the changed argument, and
 * forwards all stored values plus three changed-flag words.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import android.content.res.Configuration;
import androidx.compose.ui.Modifier;
import app.auction.DealState;
import common.ButtonState;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Replays playersLayout with all 21 arguments captured at construction. Field names do not always
 * match their types (theme holds a DealState; padding and border hold ButtonState), so wire by type.
 */
public final class ScreenLayoutLambda extends Lambda implements Function2 {

    /**
     * Every replay targets this same screen instance.
     */
    public final BridgeMenuScreen owner;
    public final Configuration configuration;
    public final Dimensions modifier;
    public final boolean enabled;
    public final Modifier layoutModifier;
    public final DealState theme;
    public final int style;
    public final String text;
    public final int[] sizes;
    public final int rows;
    public final int columns;
    public final float weight;
    public final ButtonState padding;
    public final boolean selected;
    public final ButtonState border;
    public final kotlin.jvm.functions.Function0 startPad;
    public final kotlin.jvm.functions.Function0 endPad;
    public final kotlin.jvm.functions.Function0 topPad;
    public final kotlin.jvm.functions.Function0 bottomPad;
    public final kotlin.jvm.functions.Function0 leading;
    public final kotlin.jvm.functions.Function0 trailing;
    public final kotlin.jvm.functions.Function0 spacing;
    /**
     * There are three flag words because Compose packs 3 bits per parameter after the low bit,
     * which fits ten parameters in an int. The 21 parameters here need three ints (10 + 10 + 1).
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * The argument order here matches playersLayout's parameters one for one. Reordering that
     * method's parameters means changing both this constructor and the call in invoke to match.
     */
    public ScreenLayoutLambda(BridgeMenuScreen owner, Configuration configuration, Dimensions modifier, boolean enabled, Modifier layoutModifier, DealState theme, int style, String text, int[] sizes, int rows, int columns, float weight, ButtonState padding, boolean selected, ButtonState border, kotlin.jvm.functions.Function0 startPad, kotlin.jvm.functions.Function0 endPad, kotlin.jvm.functions.Function0 topPad, kotlin.jvm.functions.Function0 bottomPad, kotlin.jvm.functions.Function0 leading, kotlin.jvm.functions.Function0 trailing, kotlin.jvm.functions.Function0 spacing, int changedFlags, int changedFlags2, int changedFlags3) {
        super(2);
        this.owner = owner;
        this.configuration = configuration;
        this.modifier = modifier;
        this.enabled = enabled;
        this.layoutModifier = layoutModifier;
        this.theme = theme;
        this.style = style;
        this.text = text;
        this.sizes = sizes;
        this.rows = rows;
        this.columns = columns;
        this.weight = weight;
        this.padding = padding;
        this.selected = selected;
        this.border = border;
        this.startPad = startPad;
        this.endPad = endPad;
        this.topPad = topPad;
        this.bottomPad = bottomPad;
        this.leading = leading;
        this.trailing = trailing;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // Only the first flag word gets bit 0, the force flag. The other two words pass through
        // updateChangedFlags with no bit added.
        this.owner.playersLayout(this.configuration, this.modifier, this.enabled, this.layoutModifier, this.theme, this.style, this.text, this.sizes, this.rows, this.columns, this.weight, this.padding, this.selected, this.border, this.startPad, this.endPad, this.topPad, this.bottomPad, this.leading, this.trailing, this.spacing, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3));
        return Unit.INSTANCE;
    }
}
