/*
 * Packages the arguments of a BiddingScreen bid-button call so Compose can replay that call when
 * its recompose scope restarts. The constructor that is used fixes kind, and renderContent
 * dispatches on kind. It passes every stored field, plus the Composer supplied at replay time.
 * invoke only unpacks its two untyped arguments and delegates to renderContent.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import common.ButtonState;
import app.theme.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Replays one of two BiddingScreen buttons: kind 0 calls composeAutoBidButton, kind 1 calls
 * composeUserBidButton.
 */
public final class DialogSectionLambda extends Lambda implements Function2 {

    /**
     * Only the constructors set this, to 0 or 1. renderContent sends 0 to the auto-bid call and
     * any other value to the user-bid call.
     */
    public final int kind;
    public final BiddingScreen receiver;
    public final Dimensions modifier;
    public final boolean enabled;
    public final String title;
    public final boolean selected;
    public final ButtonState info;
    public final int count;
    public final kotlin.jvm.functions.Function0 shape;
    public final int changedFlags;

    /**
     * This differs from the second constructor only in parameter order (enabled, selected, title).
     * That order is what lets Java choose this overload, which sets kind to 0.
     */
    public DialogSectionLambda(BiddingScreen biddingScreen, Dimensions theme, boolean enabled, boolean selected, String title, ButtonState info, int count, kotlin.jvm.functions.Function0 onDismiss, int changedFlags) {
        super(2);
        this.kind = 0;
        this.receiver = biddingScreen;
        this.modifier = theme;
        this.enabled = enabled;
        this.selected = selected;
        this.title = title;
        this.info = info;
        this.count = count;
        this.shape = onDismiss;
        this.changedFlags = changedFlags;
    }

    public DialogSectionLambda(BiddingScreen biddingScreen, Dimensions theme, boolean enabled, String title, boolean selected, ButtonState info, int count, kotlin.jvm.functions.Function0 onDismiss, int changedFlags) {
        super(2);
        this.kind = 1;
        this.receiver = biddingScreen;
        this.modifier = theme;
        this.enabled = enabled;
        this.title = title;
        this.selected = selected;
        this.info = info;
        this.count = count;
        this.shape = onDismiss;
        this.changedFlags = changedFlags;
    }

    public final void renderContent(Composer composer, int changed) {
        int kind = this.kind;
        int updatedFlags = this.changedFlags;
        BiddingScreen target = this.receiver;
        switch (kind) {
            case 0 -> {
                // The changed argument is ignored. The stored flags get bit 0 set, which Compose
                // treats as forcing the restarted call to recompose instead of skipping it.
                target.composeAutoBidButton(this.count, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(updatedFlags | 1), composer, this.info, this.modifier, this.title, this.shape, this.enabled, this.selected);
            }
            default -> {
                target.composeUserBidButton(this.count, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(updatedFlags | 1), composer, this.info, this.modifier, this.title, this.shape, this.enabled, this.selected);
            }
        }
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Object result = Unit.INSTANCE;
        switch (kind) {
            default -> {
                // A first argument that is not a Composer, or a second that is not a Number,
                // throws ClassCastException here.
                renderContent((Composer) arg1, ((Number) arg2).intValue());
                return result;
            }
        }
    }
}
