/*
 * Restart lambda for the sizedText composable of the BidRules instance held in $color. It stores
 * that instance with the theme, paddings, text, enabled flag, button state, callback and width,
 * and redraws the text by calling sizedText on it with the composer passed to invoke.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.bridge.bidding.BidRules;
import common.ButtonState;
import app.db.LambdaBase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.lang.UnitValue;
import app.theme.Dimensions;

public final class SizedTextLambda extends LambdaBase implements Function2 {
    public final BidRules $color;
    public final boolean $enabled;
    public final float $endPadding;
    public final int $issueCount;
    public final ButtonState $shape;
    public final int $standard;
    public final float $startPadding;
    public final Function0 $strokeWidth;
    public final String $text;
    public final int $textStyle;
    public final Dimensions $theme;
    public final long $width;

    public SizedTextLambda(BidRules baseStyle, Dimensions theme, float startPadding, float endPadding, String text, boolean enabled, ButtonState shape, int standard, Function0 strokeWidth, long width, int textStyle, int issueCount) {
        super(2);
        this.$color = baseStyle;
        this.$theme = theme;
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
        this.$text = text;
        this.$enabled = enabled;
        this.$shape = shape;
        this.$standard = standard;
        this.$strokeWidth = strokeWidth;
        this.$width = width;
        this.$textStyle = textStyle;
        this.$issueCount = issueCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flag word is unboxed and ignored. $textStyle with its low bit set becomes
        // the changed flags, and $issueCount is passed as the final argument, both kept from the
        // original call.
        this.$color.sizedText(this.$theme, this.$startPadding, this.$endPadding, this.$text, this.$enabled, this.$shape, this.$standard, this.$strokeWidth, this.$width, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$textStyle | 1), this.$issueCount);
        return UnitValue.INSTANCE;
    }
}
