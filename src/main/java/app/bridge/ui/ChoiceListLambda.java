/*
 * Restart lambda for DealSettingsProvider.choiceList. It holds the theme, table view model,
 * expanded and enabled flags, dismiss callback and index, and calls choiceList again with the
 * composer it receives each time that scope recomposes.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.bidding.viewmodel.TableViewModel;
import app.db.LambdaBase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.lang.UnitValue;
import app.theme.Dimensions;

public final class ChoiceListLambda extends LambdaBase implements Function2 {
    public final boolean $enabled;
    public final boolean $expanded;
    public final Function0 $onDismiss;
    public final int $standard;
    public final int $startPadding;
    public final TableViewModel state;
    public final int $index;
    public final Dimensions $theme;
    public final DealSettingsProvider this$0;

    public ChoiceListLambda(DealSettingsProvider dealSettingsProvider, Dimensions theme, TableViewModel tableViewModel, boolean expanded, Function0 onDismiss, boolean enabled, int index, int startPadding, int standard) {
        super(2);
        this.this$0 = dealSettingsProvider;
        this.$theme = theme;
        this.state = tableViewModel;
        this.$expanded = expanded;
        this.$onDismiss = onDismiss;
        this.$enabled = enabled;
        this.$index = index;
        this.$startPadding = startPadding;
        this.$standard = standard;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flag argument is only unboxed. $startPadding, with its low bit set, becomes the
        // changed flags, and $standard is passed unchanged as choiceList's last argument, so both
        // must hold the values from the original call.
        this.this$0.choiceList(this.$theme, this.state, this.$expanded, this.$onDismiss, this.$enabled, this.$index, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$startPadding | 1), this.$standard);
        return UnitValue.INSTANCE;
    }
}
