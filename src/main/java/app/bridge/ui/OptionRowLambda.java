/*
 * Captures one of four screen composable calls for Compose to replay on recomposition, with one
 * class shared by BiddingScreen and HelpScreen. Both receiver and payload are stored as Object and
 * are cast in renderContent according to kind. The kind passed in must therefore match both the
 * screen and the payload type. Each branch passes the stored flags with bit 0 set and ignores the
 * changed argument.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import state.BiddingState;
import app.theme.Dimensions;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OptionRowLambda extends Lambda implements Function2 {

    // Selects which screen composable this lambda recomposes
    public final int kind;
    /**
     * Holds a BiddingScreen or a HelpScreen, depending on the constructor used. Kinds 0 and 1 cast
     * it to BiddingScreen; every other kind casts it to HelpScreen.
     */
    public final Object receiver;
    public final Dimensions modifier;
    public final boolean enabled;
    public final Object payload;
    public final int changedFlags;

    public OptionRowLambda(BiddingScreen biddingScreen, Dimensions theme, boolean enabled, Object payload, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = biddingScreen;
        this.modifier = theme;
        this.enabled = enabled;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    public OptionRowLambda(HelpScreen helpScreen, Dimensions theme, Object payload, boolean enabled, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = helpScreen;
        this.modifier = theme;
        this.payload = payload;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    public final void renderContent(Composer composer, int changed) {
        int kind = this.kind;
        int updatedFlags = changedFlags;
        Object saved = payload;
        Object owner = receiver;
        // Kind 0 needs a BiddingState payload, kind 1 a String[], kind 2 a String, and any other
        // kind a List. A payload of the wrong type fails its cast with ClassCastException.
        switch (kind) {
            default:
                ((HelpScreen) owner).drawItemList(modifier, (List) saved, enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(updatedFlags | 1));
                return;
            case 2:
                ((HelpScreen) owner).drawHelpTitle(modifier, (String) saved, enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(updatedFlags | 1));
                return;
            case 1:
                ((BiddingScreen) owner).composeSuitLabels(modifier, enabled, (String[]) saved, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(updatedFlags | 1));
                return;
            case 0:
                ((BiddingScreen) owner).composeOverlay(modifier, enabled, (BiddingState) saved, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(updatedFlags | 1));
        }
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // The switch has only a default branch, so every call delegates to renderContent and
        // returns Unit.INSTANCE.
        switch (kind) {
            default -> {
                renderContent(composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
    }
}
