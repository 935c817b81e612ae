/*
 * Builds the content of a lazy grid of answer cells. invoke receives the grid scope and registers
 * exactly 20 items, each drawn by a GridItemsContent that shares the spacing, answer, colour,
 * weight and theme values captured here. Because the count is fixed, each array that
 * GridItemsContent reads must hold at least 20 entries.
 */
package app.bridge.ui;

import kotlin.jvm.functions.Function3;
import app.db.LambdaBase;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import app.lang.UnitValue;
import seating.SeatState;
import app.theme.Dimensions;

public final class LazyGridLambda extends LambdaBase implements Function1 {
    public final SeatState $answers;
    public final String[] $backgroundColors;
    public final Dimensions $theme;
    public final boolean $correct;
    public final float $horizontalSpacing;
    public final float $verticalSpacing;
    public final String[] $weights;

    public LazyGridLambda(float horizontalSpacing, float verticalSpacing, SeatState answers, String[] backgroundColors, Dimensions theme, boolean correct, String[] weights) {
        super(1);
        this.$horizontalSpacing = horizontalSpacing;
        this.$verticalSpacing = verticalSpacing;
        this.$answers = answers;
        this.$backgroundColors = backgroundColors;
        this.$theme = theme;
        this.$correct = correct;
        this.$weights = weights;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope gridScope = (LazyGridScope) obj;
        GridItemsContent GridItemsContent = new GridItemsContent(this.$horizontalSpacing, this.$verticalSpacing, this.$answers, this.$backgroundColors, this.$theme, this.$correct, this.$weights);
        // Keys and spans are left null and every item reports a null content type, so all 20 cells
        // are treated alike. One composable lambda wrapping GridItemsContent is created per invoke
        // and called with indices 0 to 19.
        gridScope.items(20, null, null, index -> null, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(436502113, true, GridItemsContent));
        return UnitValue.INSTANCE;
    }
}
