package app.bridge.ui;

import kotlin.jvm.functions.Function3;
import app.db.LambdaBase;
import kotlin.jvm.functions.Function1;
import app.grid.GridScope;
import app.lang.UnitValue;
import app.model.AnswerSet;
import app.theme.Dimensions;

/**
 * Builds the grid body: a single GridItemsContent wrapped in a ComposableBlock is registered for
 * every item.
 */
public final class LazyGridLambda extends LambdaBase implements Function1 {
    public final AnswerSet $answers;
    public final String[] $backgroundColors;
    public final Dimensions $theme;
    public final boolean $correct;
    public final float $horizontalSpacing;
    public final float $verticalSpacing;
    public final String[] $weights;

    public LazyGridLambda(float horizontalSpacing, float verticalSpacing, AnswerSet answers, String[] backgroundColors, Dimensions theme, boolean correct, String[] weights) {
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
        GridScope gridScope = (GridScope) obj;
        GridItemsContent GridItemsContent = new GridItemsContent(this.$horizontalSpacing, this.$verticalSpacing, this.$answers, this.$backgroundColors, this.$theme, this.$correct, this.$weights);
        // The item count is fixed at 20, so answerTexts, backgroundColors and weights each need at
        // least 20 entries. A shorter array throws ArrayIndexOutOfBoundsException. The one content
        // instance reads the cell index on each call.
        GridScope.items(gridScope, 20, new Function3(436502113, GridItemsContent, true));
        return UnitValue.INSTANCE;
    }
}
