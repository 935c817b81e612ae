/*
 * Replays DealSettingsProvider.renderSection with the arguments captured at construction, taking
 * only the Composer from the call. The incoming int is unboxed and discarded.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambda.Lambda;
import app.theme.Dimensions;

public final class DealInfoLambda extends Lambda implements Function2 {
    public final DealSettingsProvider provider;
    public final Dimensions modifier;
    public final int index;
    public final boolean fit;
    public final long sigPtr;
    public final long packedValue;
    /**
     * Bit 0 is set on this mask before updateChangedFlags on replay, while $default is passed on
     * unchanged.
     */
    public final int $changed;
    public final int $default;

    public DealInfoLambda(DealSettingsProvider dealSettingsProvider, Dimensions themeModifier, int index, boolean fit, long sigPtr, long packedValue, int changed, int defaults) {
        super(2);
        this.provider = dealSettingsProvider;
        this.modifier = themeModifier;
        this.index = index;
        this.fit = fit;
        this.sigPtr = sigPtr;
        this.packedValue = packedValue;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object composer) {
        // The first Function2 argument is the Composer, despite the parameter's name.
        Composer current = (Composer) scope;
        ((Number) composer).intValue();
        this.provider.renderSection(this.modifier, this.index, this.fit, this.sigPtr, this.packedValue, current, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
