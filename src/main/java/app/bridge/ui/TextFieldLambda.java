/*
 * Captures one BidRules.applyBid call so Compose can replay it on recomposition. The replay uses
 * the stored flags with bit 0 set, not the changed argument it receives.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.bridge.bidding.BidRules;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextFieldLambda extends Lambda implements Function2 {

    public final BidRules owner;
    public final Dimensions modifier;
    public final boolean enabled;
    /**
     * The constructor stores this array by reference without copying it, so later edits the caller
     * makes to the array reach the replayed call.
     */
    public final String[] options;
    public final String value;
    public final float weight;
    public final int count;
    /**
     * Unlike the zero-argument callbacks in the other replay lambdas, this callback takes one
     * argument. It is only forwarded to applyBid and is never called here.
     */
    public final kotlin.jvm.functions.Function1 shape;
    public final int changedFlags;

    public TextFieldLambda(BidRules owner, Dimensions modifier, boolean enabled, String[] options, String value, float weight, int count, kotlin.jvm.functions.Function1 shape, int changedFlags) {
        super(2);
        this.owner = owner;
        this.modifier = modifier;
        this.enabled = enabled;
        this.options = options;
        this.value = value;
        this.weight = weight;
        this.count = count;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        this.owner.applyBid(this.modifier, this.enabled, this.options, this.value, this.weight, this.count, this.shape, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
