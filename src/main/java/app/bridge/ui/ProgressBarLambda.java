/*
 * Restart lambda for BridgeMenuScreen.dealBoard. It keeps the theme, active flag, modifier, index,
 * correct-index array, count, total, fraction and three callbacks, and on each invoke calls
 * dealBoard again with the composer it is given.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.db.LambdaBase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.lang.UnitValue;
import app.theme.Dimensions;
import androidx.compose.ui.Modifier;

public final class ProgressBarLambda extends LambdaBase implements Function2 {
    public final boolean $active;
    public final int[] $correctIndices;
    public final int $index;
    public final Modifier $modifier;
    public final Function0 $onFailure;
    public final Function0 $onFinish;
    public final Function0 $onProgress;
    public final BridgeMenuScreen this$0;
    public final int $count;
    public final int $total;
    public final float $fraction;
    public final Dimensions $theme;
    public final int $standard;
    public final int $category;

    public ProgressBarLambda(BridgeMenuScreen bridgeMenuScreen, Dimensions theme, boolean active, Modifier modifier, int index, int[] correctIndices, int count, int total, float fraction, Function0 onProgress, Function0 onFailure, Function0 onFinish, int standard, int category) {
        super(2);
        this.this$0 = bridgeMenuScreen;
        this.$theme = theme;
        this.$active = active;
        this.$modifier = modifier;
        this.$index = index;
        this.$correctIndices = correctIndices;
        this.$count = count;
        this.$total = total;
        this.$fraction = fraction;
        this.$onProgress = onProgress;
        this.$onFailure = onFailure;
        this.$onFinish = onFinish;
        this.$standard = standard;
        this.$category = category;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flag argument passed to invoke is unboxed and discarded. Two flag words from the
        // original call are replayed through updateChangedFlags: $standard with its low bit forced
        // on, and $category as it is, so only the first of the pair gets the extra bit.
        this.this$0.dealBoard(this.$theme, this.$active, this.$modifier, this.$index, this.$correctIndices, this.$count, this.$total, this.$fraction, this.$onProgress, this.$onFailure, this.$onFinish, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$standard | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$category));
        return UnitValue.INSTANCE;
    }
}
