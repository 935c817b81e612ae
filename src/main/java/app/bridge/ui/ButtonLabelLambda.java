/*
 * Supplies content lambdas for Button rows. Kinds 0 and 1 draw a card button labelled from an id
 * array through EmptyPanelState.empty.cardButton, and kind 2 draws a Bid's contract name as bold
 * text. The generic invoke routes kinds 0 and 1 to the typed invoke, while kind 2 is handled
 * inline there and never reaches the typed one. Both paths skip drawing only when the changed mask
 * reports no change and the composer is skipping; in that case they call skipToGroupEnd instead.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.auction.Bid;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.Card;
import app.theme.ColorPalette;
import app.theme.Dimensions;
import java.util.List;
import checks.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import lambda.Lambda;
import androidx.compose.foundation.layout.RowScope;

/**
 * With kind 0 the owner must be a BiddingScreen; with any other kind it must be a
 * BridgeMenuScreen. The label is the name of ids[index].
 * Kind 2 (the List constructor): button content that shows the contract name of the Bid at
 * position index in items, coloured by enabled and the theme colour.
 */
public final class ButtonLabelLambda extends Lambda implements Function3 {
    /**
     * Chosen by the caller in the first constructor and forced to 2 by the List constructor. The
     * typed invoke treats every value except 0 as the BridgeMenuScreen case.
     */
    public final int kind;
    public final Object owner;
    /**
     * Card ids, read at index. An index outside the array throws ArrayIndexOutOfBoundsException
     * before anything is drawn.
     */
    public final int[] ids;
    public final int index;
    /**
     * Used only by kind 2, which reads the element at index and casts it to Bid.
     */
    public final List items;
    public final wa.r_2 style;
    public final Dimensions modifier;
    /**
     * Only kind 2 reads this, as the first argument to BidRules.colorFor.
     */
    public final boolean enabled;

    public ButtonLabelLambda(Object o, int[] is, int i, int kind) {
        super(3);
        this.kind = kind;
        this.owner = o;
        this.ids = is;
        this.index = i;
        this.items = null;
        this.style = null;
        this.modifier = null;
        this.enabled = false;
    }

    public ButtonLabelLambda(List items, int index, wa.r_2 style, Dimensions modifier, boolean enabled) {
        super(3);
        this.kind = 2;
        this.owner = null;
        this.ids = null;
        this.items = items;
        this.index = index;
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    public final void invoke(RowScope scope, Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter("$this$Button", scope);
                // 81 masks bits 0, 4 and 6, and a result of 16 means only bit 4 is set among them.
                // For example, changed 16 allows a skip, while 17 or 80 forces drawing.
                if ((changed & 81) == 16) {
                    Composer impl = (Composer) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        EmptyPanelState.empty.cardButton(((BiddingScreen) this.owner).context, Card.NAMES.nameOf(this.ids[this.index]), false, 0, null, null, composer, 1572872, 60);
                    }
                } else {
                    // Reached when the mask shows a change, so the button is drawn without asking
                    // the composer whether it is skipping.
                    EmptyPanelState.empty.cardButton(((BiddingScreen) this.owner).context, Card.NAMES.nameOf(this.ids[this.index]), false, 0, null, null, composer, 1572872, 60);
                }
                return;
            // Any kind other than 0 takes this branch, which casts owner to BridgeMenuScreen and
            // reads its context.
            default:
                NullChecks.checkParameter("$this$Button", scope);
                if ((changed & 81) == 16) {
                    Composer impl = (Composer) composer;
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

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            // Kind 2 is drawn here directly because the typed invoke never reads its fields:
            // items, style, modifier and enabled.
            case 2: {
                int intValue = ((Number) changed).intValue();
                NullChecks.checkParameter("$this$Button", scope);
                // Draw the label unless nothing changed and the composer may skip
                if ((intValue & 81) != 16 || !((Composer) composer).getSkipping()) {
                    // The element at index must exist and be a Bid. style and modifier must be
                    // non-null, because fields are read from both.
                    j0.s1_2.b(((Bid) this.items.get(this.index)).contractName, androidx.compose.foundation.a_2.d(androidx.compose.ui.Modifier.Companion, this.style.w), ColorPalette.blackColor, BidRules.colorFor(this.enabled, this.modifier.color), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, s.Modifiers.textAlign(3), 0L, 0, false, 1, 0, null, null, (Composer) composer, 196608, 3072, 122320);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0:
                invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
