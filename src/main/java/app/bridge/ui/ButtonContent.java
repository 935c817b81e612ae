/*
 * Holds one of four small Compose lambdas, chosen by kind. Kinds 0 and 1 draw the label as plain
 * text inside a button row. Kind 2 draws it bold in light gray at the button theme's text size.
 * Any other kind builds a scroll modifier from a text field scroller position. The untyped fields
 * are cast per kind: for text kinds, label is the string and buttonState the Dimensions theme; for
 * the scroll kind, label is the scroller position and buttonState the interaction source. The
 * enabled flag scales the font in text kinds and turns scrolling on or off in the scroll kind.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.bridge.bidding.BidRules;
import app.theme.ColorPalette;

public final class ButtonContent extends wa.i_2 implements kotlin.jvm.functions.Function3 {
    /**
     * Values 0 to 2 reach drawButton, where 2 falls into its default branch; any larger value
     * takes the scroll branch in invoke.
     */
    public final int kind;
    public final Object label;
    public final Object buttonState;
    public final boolean enabled;

    public ButtonContent(Object label, Object buttonState, boolean enabled, int kind) {
        super(3);
        this.kind = kind;
        this.label = label;
        this.buttonState = buttonState;
        this.enabled = enabled;
    }

    public final void drawButton(androidx.compose.foundation.layout.RowScope scope, Composer composer, int changed) {
        int k = this.kind;
        boolean isEnabled = enabled;
        Object state = this.buttonState;
        Object text = this.label;
        switch (k) {
            case 0:
                x9.b_2.s("$this$Button", scope);
                // The text is skipped only when the masked changed bits equal 16 and the composer
                // reports skipping; otherwise it is drawn.
                if ((changed & 0x51) == 16) {
                    Composer p1 = (Composer) composer;
                    if (p1.getSkipping()) {
                        p1.skipToGroupEnd();
                        return;
                    }
                }
                // The font size is the theme's textSize scaled by the enabled flag, and kinds 0
                // and 1 make the identical call.
                j0.s1_2.b((String) text, null, 0L, BidRules.scaleFontSize(isEnabled, ((app.theme.Dimensions) state).textSize), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131062);
                return;
            case 1:
                x9.b_2.s("$this$Button", scope);
                if ((changed & 0x51) == 16) {
                    Composer p1 = (Composer) composer;
                    if (p1.getSkipping()) {
                        p1.skipToGroupEnd();
                        return;
                    }
                }
                j0.s1_2.b((String) text, null, 0L, BidRules.scaleFontSize(isEnabled, ((app.theme.Dimensions) state).textSize), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131062);
                return;
            default:
                x9.b_2.s("$this$Button", scope);
                if ((changed & 0x51) == 16) {
                    Composer p1 = (Composer) composer;
                    if (p1.getSkipping()) {
                        p1.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 2 uses buttonTheme.textSize instead of textSize and adds the light gray
                // colour and bold weight.
                j0.s1_2.b((String) text, null, ColorPalette.lightGrayColor, BidRules.scaleFontSize(isEnabled, ((app.theme.Dimensions) state).buttonTheme.textSize), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
                return;
        }
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        Object unit = ja.l_2.a;
        int k = this.kind;
        switch (k) {
            case 0:
                drawButton((androidx.compose.foundation.layout.RowScope) o1, (Composer) o2, ((Number) o3).intValue());
                return unit;
            case 1:
                drawButton((androidx.compose.foundation.layout.RowScope) o1, (Composer) o2, ((Number) o3).intValue());
                return unit;
            case 2:
                drawButton((androidx.compose.foundation.layout.RowScope) o1, (Composer) o2, ((Number) o3).intValue());
                return unit;
            default: {
                // Builds a scrollable modifier for the scroll state held in label.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) o1;
                Composer composer = (Composer) o2;
                ((Number) o3).intValue();
                Composer p1 = (Composer) composer;
                p1.startReplaceableGroup(805428266);
                // isRtl is 1 only when the layout direction is right-to-left.
                int isRtl = p1.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection()) == androidx.compose.ui.unit.LayoutDirection.Rtl ? 1 : 0;
                androidx.compose.foundation.text.TextFieldScrollerPosition scrollState = (androidx.compose.foundation.text.TextFieldScrollerPosition) this.label;
                // reverse is false only for a horizontal scroller in a right-to-left layout; a
                // vertical scroller, or any left-to-right layout, gives true.
                boolean reverse = scrollState.getOrientation() == androidx.compose.foundation.gestures.Orientation.Vertical || isRtl == 0;
                p1.startReplaceableGroup(753734506);
                // The canScroll lambda is rebuilt whenever scrollState changes.
                boolean changedState = p1.changed(scrollState);
                Object rememberedValue = p1.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (changedState || rememberedValue == empty) {
                    rememberedValue = new o.x_2(16, scrollState);
                    p1.updateRememberedValue(rememberedValue);
                }
                kotlin.jvm.functions.Function1 canScroll = (kotlin.jvm.functions.Function1) rememberedValue;
                p1.endReplaceableGroup();
                p1.startReplaceableGroup(-180460798);
                l0.e1_2 flingBehavior = fb.x_2.W0(canScroll, p1);
                p1.startReplaceableGroup(-492369756);
                // This value is created only when nothing is remembered yet, so later
                // recompositions keep the first one even if flingBehavior changes.
                Object flingValue = p1.rememberedValue();
                if (flingValue == empty) {
                    t.z1_2 scrollable = new t.z1_2(flingBehavior, 0);
                    t.y_2 wrapped = new t.y_2(scrollable);
                    p1.updateRememberedValue(wrapped);
                    flingValue = wrapped;
                }
                p1.endReplaceableGroup();
                t.y1_2 scrollableState = (t.y1_2) flingValue;
                p1.endReplaceableGroup();
                p1.startReplaceableGroup(511388516);
                // This value is rebuilt when either scrollableState or scrollState changes.
                boolean keyChanged = p1.changed(scrollableState) | p1.changed(scrollState);
                Object keyValue = p1.rememberedValue();
                if (keyChanged || keyValue == empty) {
                    keyValue = new c0.y0_2(scrollableState, scrollState);
                    p1.updateRememberedValue(keyValue);
                }
                p1.endReplaceableGroup();
                c0.y0_2 wheel = (c0.y0_2) keyValue;
                // Scrolling is enabled only when enabled is true and scrollState.getMaximum() is
                // non-zero. A zero value turns it off even when enabled is true.
                androidx.compose.ui.Modifier result = androidx.compose.foundation.gestures.a_2.b(androidx.compose.ui.Modifier.Companion, wheel, scrollState.getOrientation(),
                        null, enabled && (scrollState.getMaximum() == 0.0F ? 1 : 0) == 0, reverse, null, (androidx.compose.foundation.interaction.MutableInteractionSource) this.buttonState);
                // This closes the group opened with 805428266, so every start in this branch is
                // matched before the modifier is returned.
                p1.endReplaceableGroup();
                return result;
            }
        }
    }
}
