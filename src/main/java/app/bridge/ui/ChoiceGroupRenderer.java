package app.bridge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quamelio.bridgetutor.R;

import app.theme.Dimensions;
import kotlin.jvm.functions.Function0;
import theme.Palette;

/**
 * The table screen's deal-info panel parts and button spacers, in the argument orders its callers use (drawn by
 * TableWidgets). A defaults bit set for a colour gives the panel colour (background) or the text colour (foreground).
 */
public final class ChoiceGroupRenderer {
    public final void headerSpacer(Dimensions dimensions, boolean landscape, Composer composer, int changed) {
        TableWidgets.INSTANCE.headerSpacer(dimensions, landscape, composer, 0);
    }

    public final void columnSpacer(Dimensions dimensions, boolean landscape, Composer composer, int changed) {
        TableWidgets.INSTANCE.columnSpacer(dimensions, composer, 0);
    }

    public final void rowSpacer(Dimensions dimensions, boolean landscape, Composer composer, int changed) {
        TableWidgets.INSTANCE.rowSpacer(dimensions, composer, 0);
    }

    public final void vulnerabilityText(Dimensions dimensions, String text, boolean landscape, long background, long foreground, Modifier modifier,
            Composer composer, int changed, int defaults) {
        TableWidgets.INSTANCE.infoText(dimensions, 0, text, landscape, (defaults & 8) != 0 ? Palette.panel : background,
                (defaults & 16) != 0 ? Palette.text : foreground, true, composer, 0);
    }

    public final void infoButton(Function0 onClick, Composer composer, int changed) {
        TableWidgets.INSTANCE.infoButton(onClick, composer, 0);
    }

    public final void dealNumberText(Dimensions dimensions, String dealNumber, boolean landscape, long background, long foreground, Composer composer,
            int changed, int defaults) {
        TableWidgets.INSTANCE.infoText(dimensions, R.string.deal_colon, dealNumber, landscape, background, foreground, false, composer, 0);
    }

    public final void dealerNameText(Dimensions dimensions, String dealerName, boolean landscape, long background, long foreground, Composer composer,
            int changed, int defaults) {
        TableWidgets.INSTANCE.infoText(dimensions, R.string.dealer, dealerName, landscape, background, foreground, false, composer, 0);
    }

    public final void hcpText(Dimensions dimensions, String hcp, boolean landscape, long background, long foreground, Composer composer, int changed,
            int defaults) {
        TableWidgets.INSTANCE.infoText(dimensions, R.string.hcp_colon, hcp, landscape, background, foreground, false, composer, 0);
    }
}
