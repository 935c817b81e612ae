/*
 * Captures the arguments of a BiddingScreen composable so it can be replayed with a new Composer.
 * The incoming int is unboxed and discarded. The captured mask is passed instead, with bit 0 set
 * before updateChangedFlags.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import lambda.Lambda;
import app.theme.Dimensions;

/**
 * When invoked with a Composer, this passes its captured arguments on to
 * BiddingScreen.composeAuctionTable. Unlike similar lambdas, it has no defaults mask.
 */
public final class HandRowLambda extends Lambda implements Function2 {
    public final BiddingScreen screen;
    public final Dimensions modifier;
    public final boolean readOnly;
    public final Modifier state;
    /**
     * The field keeps the caller's array reference, not a copy, so later changes to the array are
     * seen on replay.
     */
    public final int[] ids;
    public final float weight;
    public final boolean disabled;
    public final boolean flag;
    public final Function0 parent;
    public final Function0 origin;
    /**
     * Used for every replay, so each replay passes the same mask with bit 0 set.
     */
    public final int changedFlags;

    public HandRowLambda(BiddingScreen screen, Dimensions modifier, boolean readOnly, Modifier state, int[] ids, float weight, boolean disabled, boolean flag, Function0 parent, Function0 origin, int changedFlags) {
        super(2);
        this.screen = screen;
        this.modifier = modifier;
        this.readOnly = readOnly;
        this.state = state;
        this.ids = ids;
        this.weight = weight;
        this.disabled = disabled;
        this.flag = flag;
        this.parent = parent;
        this.origin = origin;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        this.screen.composeAuctionTable(this.modifier, this.readOnly, this.state, this.ids, this.weight, this.disabled, this.flag, this.parent, this.origin, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
