package app.bridge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.theme.Dimensions;
import kotlin.jvm.functions.Function0;

/** The bidding screen's info panel parts, in the argument orders its callers use (drawn by BiddingWidgets). */
public final class InfoPanel {
    InfoPanel() {
    }

    public final void header(int changed, int defaults, Composer composer, Dimensions dimensions, Modifier modifier, boolean portrait, boolean unused) {
        BiddingWidgets.INSTANCE.header(dimensions, portrait, composer, 0);
    }

    public final void valueText(Dimensions dimensions, String text, boolean portrait, long textColor, long backgroundColor, Modifier modifier,
            Composer composer, int changed, int defaults) {
        BiddingWidgets.INSTANCE.valueText(dimensions, text, portrait, textColor, backgroundColor, composer, 0);
    }

    public final void hcpText(Dimensions dimensions, String hcp, boolean portrait, long textColor, long backgroundColor, Composer composer, int changed,
            int defaults) {
        BiddingWidgets.INSTANCE.hcpText(dimensions, hcp, portrait, textColor, backgroundColor, composer, 0);
    }

    public final void mainScreenButton(Function0 onClick, Composer composer, int changed) {
        BiddingWidgets.INSTANCE.mainScreenButton(onClick, composer, 0);
    }
}
