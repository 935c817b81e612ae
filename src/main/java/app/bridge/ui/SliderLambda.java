/*
 * Captures one BidRules.applyTimedBid call so Compose can replay it on recomposition. invoke casts
 * its first argument to Composer and reads, then discards, the changed value. It then calls
 * applyTimedBid with the stored fields in constructor order, passing the stored flags with bit 0
 * set so that the call is forced to recompose.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.bridge.bidding.ButtonStyle;
import app.bridge.bidding.BidRules;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SliderLambda extends Lambda implements Function2 {

    public final BidRules owner;
    public final Dimensions modifier;
    public final float weight;
    public final String text;
    public final boolean enabled;
    public final ButtonStyle info;
    public final int count;
    public final kotlin.jvm.functions.Function0 shape;
    /**
     * This value is passed straight through to applyTimedBid as a long; nothing in this class
     * reads or changes it.
     */
    public final long duration;
    public final int changedFlags;

    public SliderLambda(BidRules owner, Dimensions modifier, float weight, String text, boolean enabled, ButtonStyle info, int count, kotlin.jvm.functions.Function0 shape, long duration, int changedFlags) {
        super(2);
        this.owner = owner;
        this.modifier = modifier;
        this.weight = weight;
        this.text = text;
        this.enabled = enabled;
        this.info = info;
        this.count = count;
        this.shape = shape;
        this.duration = duration;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        this.owner.applyTimedBid(this.modifier, this.weight, this.text, this.enabled, this.info, this.count, this.shape, this.duration, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
