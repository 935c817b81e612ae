package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.auction.Bid;
import app.bridge.bidding.BidRules;
import app.theme.ColorPalette;
import app.theme.Theme;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Button content that shows the contract name of the Bid at position index in items, coloured by
 * enabled and the theme colour.
 */
public final class ButtonLabelLambda extends Lambda implements Function3 {

    public final List items;
    public final int index;
    public final wa.r_2 style;
    public final Theme modifier;
    public final boolean enabled;

    public ButtonLabelLambda(List items, int index, wa.r_2 style, Theme modifier, boolean enabled) {
        super(3);
        this.items = items;
        this.index = index;
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Object obj, Object changed) {
        v.n0_2 rowScope = (v.n0_2) scope;
        Composer composer = (Composer) obj;
        int intValue = ((Number) changed).intValue();
        x9.b_2.s("$this$Button", rowScope);
        // Draw the label unless nothing changed and the composer may skip
        if ((intValue & 81) != 16 || !((l0.p) composer).A()) {
            // items.get(index) throws IndexOutOfBoundsException when index is outside the list,
            // and the element must be a Bid. BidRules.colorFor derives the colour from enabled and
            // modifier.color.
            j0.s1_2.b(((Bid) this.items.get(this.index)).contractName, androidx.compose.foundation.a_2.d(x0.k_2.b, this.style.w), ColorPalette.blackColor, BidRules.colorFor(this.enabled, this.modifier.color), null, e2.n_2.B, null, 0L, null, new k2.g_2(3), 0L, 0, false, 1, 0, null, null, composer, 196608, 3072, 122320);
        } else {
            ((l0.p) composer).O();
        }
        return Unit.INSTANCE;
    }
}
