package e0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import app.bridge.bidding.BidRules;
import app.theme.Dimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The odds screen's calculate-button content (kind 1, the only kind made): a bold "%" (the calculation gives a
 * percentage) in the button's content colour, sized like the screen's other texts.
 */
public final class g_2 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public final int kind;
    public final Dimensions dimensions;
    public final boolean portrait;

    public g_2(int kind, Dimensions dimensions, boolean portrait) {
        super(3);
        this.kind = kind;
        this.dimensions = dimensions;
        this.portrait = portrait;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Defaults mask: every parameter but the text, modifier, size and weight keeps Text's default (colour included,
        // so the button's content colour applies).
        j0.s1_2.b("%", Modifier.Companion, 0L, BidRules.scaleFontSize(portrait, dimensions.fontSize), null, FontWeight.Companion.getBold(), null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131028);
        return Unit.INSTANCE;
    }
}
