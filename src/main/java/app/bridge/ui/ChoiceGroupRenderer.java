package app.bridge.ui;

import android.content.Context;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.quamelio.bridgetutor.R;

import app.bridge.bidding.BidRules;
import app.bridge.bidding.BoardDisplayConfig;
import app.theme.Dimensions;
import common.HlsLayout;
import kotlin.jvm.functions.Function0;
import theme.Palette;

/**
 * The table screens' info texts, spacers and a hand's card slots. Each composable restarts through the first commit's
 * lambda for it: the labels through ComposeRenderLambda, Info through InfoLambda, OverlayAndIndicator (whose content is
 * CardLayoutContent) through OverlayLambda; the spacers are the deal screen's (DealSettingsProvider, DialogLambda).
 */
public class ChoiceGroupRenderer extends CardStackLayout {
    /** The deal screen's spacers, made on first use (DealSettingsProvider is a ChoiceGroupRenderer too). */
    private static final class Spacers {
        static final DealSettingsProvider INSTANCE = new DealSettingsProvider(1, 0);
    }

    public final void headerSpacer(Dimensions dimensions, boolean landscape, Composer composer, int changed) {
        Spacers.INSTANCE.dealHeader(dimensions, landscape, composer, changed);
    }

    public final void columnSpacer(Dimensions dimensions, boolean landscape, Composer composer, int changed) {
        Spacers.INSTANCE.dealFooter(dimensions, landscape, composer, changed);
    }

    public final void rowSpacer(Dimensions dimensions, boolean landscape, Composer composer, int changed) {
        Spacers.INSTANCE.dealDivider(dimensions, landscape, composer, changed);
    }

    /**
     * A line of the info panel: title, then subtitle, on backgroundColor framed in borderColor, in style (enabled is the
     * portrait flag, as for every label here). Defaults bits 32 and 64 give the panel colour and the text colour (as the frame).
     */
    public final void Info(String title, String subtitle, Dimensions theme, boolean enabled, float weight, long backgroundColor, long borderColor,
            FontWeight style, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1416640405);
        PanelBodies.INSTANCE.infoText(theme, title, subtitle, enabled, (defaults & 32) != 0 ? Palette.panel : backgroundColor,
                (defaults & 64) != 0 ? Palette.text : borderColor, style, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoLambda(this, title, subtitle, theme, enabled, weight, backgroundColor, borderColor, style, changed, defaults));
        }
    }

    /** The deal number ("Deal: 3"). Defaults bits 8 and 16 give the panel colour and the text colour. */
    public final void HeaderLabel(Dimensions theme, String label, boolean enabled, long startValue, long endValue, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1969224263);
        label(R.string.deal_colon, theme, label, enabled, startValue, endValue, composer, defaults);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeRenderLambda(this, theme, label, enabled, startValue, endValue, changed, defaults, 0));
        }
    }

    /** The dealer ("Dealer South"). */
    public final void ValueLabel(Dimensions theme, String label, boolean enabled, long startValue, long endValue, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-593009529);
        label(R.string.dealer, theme, label, enabled, startValue, endValue, composer, defaults);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeRenderLambda(this, theme, label, enabled, startValue, endValue, changed, defaults, 1));
        }
    }

    /** The high-card points ("HCP: 12"). */
    public final void StatusLabel(Dimensions theme, String label, boolean enabled, long startValue, long endValue, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1144853257);
        label(R.string.hcp_colon, theme, label, enabled, startValue, endValue, composer, defaults);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeRenderLambda(this, theme, label, enabled, startValue, endValue, changed, defaults, 2));
        }
    }

    private void label(int titleRes, Dimensions theme, String text, boolean portrait, long background, long foreground, Composer composer,
            int defaults) {
        Info(StringResources_androidKt.stringResource(titleRes, composer, 0), text, theme, portrait, 0.0F, background, foreground,
                FontWeight.Companion.getNormal(), composer, 0, (defaults & 8) << 2 | (defaults & 16) << 2);
    }

    public final void dealNumberText(Dimensions dimensions, String dealNumber, boolean landscape, long background, long foreground, Composer composer,
            int changed, int defaults) {
        HeaderLabel(dimensions, dealNumber, landscape, background, foreground, composer, changed, defaults);
    }

    public final void dealerNameText(Dimensions dimensions, String dealerName, boolean landscape, long background, long foreground, Composer composer,
            int changed, int defaults) {
        ValueLabel(dimensions, dealerName, landscape, background, foreground, composer, changed, defaults);
    }

    public final void hcpText(Dimensions dimensions, String hcp, boolean landscape, long background, long foreground, Composer composer, int changed,
            int defaults) {
        StatusLabel(dimensions, hcp, landscape, background, foreground, composer, changed, defaults);
    }

    /** The vulnerability, in bold. Defaults bits 8 and 16 give the panel colour and the text colour. */
    public final void vulnerabilityText(Dimensions dimensions, String text, boolean landscape, long background, long foreground, Modifier modifier,
            Composer composer, int changed, int defaults) {
        Info("", text, dimensions, landscape, 0.0F, background, foreground, FontWeight.Companion.getBold(), composer, 0,
                (defaults & 8) << 2 | (defaults & 16) << 2);
    }

    public final void infoButton(Function0 onClick, Composer composer, int changed) {
        PanelBodies.INSTANCE.infoButton(onClick, composer, 0);
    }

    /**
     * A hand (cards, its card ordinals; hands, the same split by suit) laid out by layout: the card's long side is the
     * theme's card height (its width and a half), so the scale OverlayAndIndicator takes is that height over the long
     * side of the screen less the two bars.
     */
    public final void Hands(HlsLayout layout, boolean portrait, Context context, Dimensions theme, java.util.List[] hands, int[] cards,
            Composer composer, int changed) {
        float longSide = portrait ? BoardDisplayConfig.minScale : BoardDisplayConfig.tableScale;
        float bars = portrait ? BidRules.compactDimension(theme.topPanel.height, true) + BidRules.compactDimension(theme.bottomPanel.height, true)
                : BidRules.regularDimension(theme.topPanel.height, false) + BidRules.regularDimension(theme.bottomPanel.height, false);
        float available = longSide - bars > 0 ? longSide - bars : Dimensions.REFERENCE_LONG_SIDE - bars;
        float cardHeight = BidRules.resolveHeight(theme.accent * 1.5f, portrait);
        OverlayAndIndicator(layout, portrait, context, theme, cardHeight / available, cards, composer, changed);
    }

    /**
     * A hand's thirteen card slots (cardIds, card ordinals) laid out by turnOrigin in the space the parent gives:
     * CardLayoutContent places and draws them. tableScale scales the card to the screen.
     */
    public final void OverlayAndIndicator(HlsLayout turnOrigin, boolean isCompactLayout, Context context, Dimensions theme, float tableScale,
            int[] cardIds, Composer composer, int changed) {
        composer.startRestartGroup(-1863722014);
        BoxWithConstraintsKt.BoxWithConstraints(Modifier.Companion, Alignment.Companion.getTopStart(), false,
                (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(composer, -1544436870, true,
                        new CardLayoutContent(turnOrigin, isCompactLayout, theme, tableScale, context, cardIds)), composer, 3072, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverlayLambda(this, turnOrigin, isCompactLayout, context, theme, tableScale, cardIds, changed));
        }
    }
}
