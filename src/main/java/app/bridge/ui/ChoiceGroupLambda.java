/*
 * Captures every argument of a composable call so it can be replayed with a fresh Composer. The
 * two constructors fill disjoint field sets: the $-prefixed fields for kind 0 and the plain ones
 * for kind 1. Each constructor sets the other set to null, zero or false. invoke reads kind to
 * choose the set, ignores the int it receives and passes the captured masks on instead.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import android.content.res.Configuration;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambda.Lambda;
import app.theme.Dimensions;

/**
 * When invoked with a Composer, this passes its captured arguments on to
 * DealSettingsProvider.renderInfo (kind 0), or runs one choiceGroup call again with the same
 * inputs (kind 1).
 */
public final class ChoiceGroupLambda extends Lambda implements Function2 {
    /**
     * Kind 0's changed mask. Bit 0 is set on it before updateChangedFlags when the call is
     * replayed.
     */
    public final int $changed;
    /**
     * Kind 0's defaults mask, passed to renderInfo exactly as captured.
     */
    public final int $default;
    public final boolean $enabled;
    public final String $getTokenDimension;
    public final Dimensions $modifier;
    public final long $resolveNulDelimiter;
    public final long $sigPtr;
    public final androidx.compose.ui.Modifier $dealState;
    public final DealSettingsProvider $this_renderInfo;
    /**
     * 0 from the first constructor and 1 from the second. invoke tests only for 1, so every other
     * value replays renderInfo.
     */
    public final int kind;
	public final DealSettingsProvider owner;
	public final Configuration configuration;
	public final app.theme.Dimensions theme;
	public final androidx.compose.ui.Modifier modifier;
	public final String title;
	public final List options;
	public final int selectedIndex;
	public final boolean dark;
	public final kotlin.jvm.functions.Function1 onItemClick;
	/**
	 * Kind 1's enabled flag, separate from $enabled, which only kind 0 reads.
	 */
	public final boolean enabled;
	public final kotlin.jvm.functions.Function0 onDismiss;
	/**
	 * Kind 1's first changed mask. Bit 0 is set on it before updateChangedFlags, unlike
	 * changedFlags2, which goes through updateChangedFlags as captured.
	 */
	public final int changedFlags;
	public final int changedFlags2;

    public ChoiceGroupLambda(DealSettingsProvider dealSettingsProvider, Dimensions themeModifier, String text, boolean enabled, long resolveNulDelimiter, long sigPtr, androidx.compose.ui.Modifier dealState, int changed, int defaults) {
        super(2);
        this.$this_renderInfo = dealSettingsProvider;
        this.$modifier = themeModifier;
        this.$getTokenDimension = text;
        this.$enabled = enabled;
        this.$resolveNulDelimiter = resolveNulDelimiter;
        this.$sigPtr = sigPtr;
        this.$dealState = dealState;
        this.$changed = changed;
        this.$default = defaults;
        this.kind = 0;
        this.owner = null; this.configuration = null; this.theme = null; this.modifier = null; this.title = null; this.options = null;
        this.selectedIndex = 0; this.dark = false; this.onItemClick = null; this.enabled = false; this.onDismiss = null;
        this.changedFlags = 0; this.changedFlags2 = 0;
    }

	public ChoiceGroupLambda(DealSettingsProvider owner, Configuration configuration, app.theme.Dimensions theme, androidx.compose.ui.Modifier modifier, String title, List options, int selectedIndex, boolean dark, kotlin.jvm.functions.Function1 onItemClick, boolean enabled, kotlin.jvm.functions.Function0 onDismiss, int changedFlags, int changedFlags2)
	{
		super(2);
		this.kind = 1;
		this.$this_renderInfo = null; this.$modifier = null; this.$getTokenDimension = null; this.$enabled = false;
		this.$resolveNulDelimiter = 0L; this.$sigPtr = 0L; this.$dealState = null; this.$changed = 0; this.$default = 0;
		this.owner = owner;
		this.configuration = configuration;
		this.theme = theme;
		this.modifier = modifier;
		this.title = title;
		this.options = options;
		this.selectedIndex = selectedIndex;
		this.dark = dark;
		this.onItemClick = onItemClick;
		this.enabled = enabled;
		this.onDismiss = onDismiss;
		this.changedFlags = changedFlags;
		this.changedFlags2 = changedFlags2;
	}

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        if (this.kind == 1) {
		this.owner.choiceGroup(this.configuration, this.theme, this.modifier, this.title, this.options, this.selectedIndex, this.dark, this.onItemClick, this.enabled, this.onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
            return Unit.INSTANCE;
        }
        // Reached for kind 0. $this_renderInfo is set only by the first constructor.
        this.$this_renderInfo.renderInfo(this.$modifier, this.$getTokenDimension, this.$enabled, this.$resolveNulDelimiter, this.$sigPtr, this.$dealState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
