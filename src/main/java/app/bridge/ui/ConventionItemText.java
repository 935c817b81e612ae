package app.bridge.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import app.auction.Bid;
import app.theme.ColorPalette;
import app.theme.Dimensions;
import bridge.BridgeUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import model.AuctionCall;

/**
 * The label of a cell of the offered calls (ConventionItemContent): the call with its strain's symbol ("1♦", "1NT"; the
 * bid list's strain names), Pass by its name, an alerted call with its asterisk, in black on the cell's colour (colorRef),
 * white on the selected cell's.
 */
public final class ConventionItemText extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    private final List<Bid> bids;
    private final int index;
    private final wa.r_2 colorRef;
    private final Dimensions theme;
    private final boolean portrait;

    public ConventionItemText(List<Bid> bids, int index, wa.r_2 colorRef, Dimensions theme, boolean portrait) {
        super(3);
        this.bids = bids;
        this.index = index;
        this.colorRef = colorRef;
        this.theme = theme;
        this.portrait = portrait;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AuctionCall call = new AuctionCall(bids.get(index));
        String label = "PASS".equals(call.code) ? BridgeUi.passString(composer) : call.display(BridgeUi.bidSuitNames(composer), true);
        long textColor = colorRef.w == ColorPalette.selectedBid ? ColorPalette.whiteColor : ColorPalette.blackColor;
        j0.s1_2.b(label, null, textColor, app.bridge.bidding.BidRules.scaleFontSize(portrait, theme.textSize), null, FontWeight.Companion.getBold(), null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131024);
        return Unit.INSTANCE;
    }
}
