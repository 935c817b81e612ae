package app.bridge.ui;

import app.bridge.bidding.Card;
import checks.NullChecks;
import core.Unit;
import functions.ComposeScopeFunction;
import lambda.Lambda;
import layout.ButtonScope;
import runtime.Composer;
import runtime.ComposerImpl;

/**
 * With kind 0 the owner must be a BiddingScreen; with any other kind it must be a
 * BridgeMenuScreen. The label is the name of ids[index].
 */
public final class ButtonLabelLambda extends Lambda implements ComposeScopeFunction {
    public final int kind;
    public final Object owner;
    public final int[] ids;
    public final int index;

    /**
     * The owner type is not checked here. A mismatch only fails at the cast in invoke.
     */
    public ButtonLabelLambda(Object o, int[] is, int i, int kind) {
        super(3);
        this.kind = kind;
        this.owner = o;
        this.ids = is;
        this.index = i;
    }

    public final void invoke(ButtonScope scope, Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("$this$Button", scope);
                // Mask 81 covers bits 0, 4 and 6. Skipping is considered only when bit 4 alone is
                // set. Otherwise the button is always drawn.
                if ((changed & 81) == 16) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Both draw calls pass the same constant flags, so keep them in step.
                        // Index must lie within ids.
                        EmptyPanelState.empty.cardButton(((BiddingScreen) this.owner).context, Card.NAMES.nameOf(this.ids[this.index]), false, 0, null, null, composer, 1572872, 60);
                    }
                } else {
                    EmptyPanelState.empty.cardButton(((BiddingScreen) this.owner).context, Card.NAMES.nameOf(this.ids[this.index]), false, 0, null, null, composer, 1572872, 60);
                }
                return;
            default:
                NullChecks.checkParameter("$this$Button", scope);
                if ((changed & 81) == 16) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        EmptyPanelState.empty.cardButton(((BridgeMenuScreen) this.owner).context, Card.NAMES.nameOf(this.ids[this.index]), false, 0, null, null, composer, 1572872, 60);
                    }
                } else {
                    EmptyPanelState.empty.cardButton(((BridgeMenuScreen) this.owner).context, Card.NAMES.nameOf(this.ids[this.index]), false, 0, null, null, composer, 1572872, 60);
                }
                return;
        }
    }

    @Override // functions.ComposeScopeFunction
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                invoke((ButtonScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                invoke((ButtonScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
