package app.bridge.ui;

import app.composelambda.ComposableBlock;
import app.db.LambdaBase;
import app.functions.ValueSink;
import app.grid.GridScope;
import app.lang.UnitValue;
import app.model.AnswerSet;
import app.theme.AppTheme;

/**
 * Builds the grid body: a single GridItemsContent wrapped in a ComposableBlock is registered for
 * every item.
 */
public final class LazyGridLambda extends LambdaBase implements ValueSink {
    public final AnswerSet $answers;
    public final String[] $backgroundColors;
    public final AppTheme $theme;
    public final boolean $correct;
    public final float $horizontalSpacing;
    public final float $verticalSpacing;
    public final String[] $weights;

    public LazyGridLambda(float horizontalSpacing, float verticalSpacing, AnswerSet answers, String[] backgroundColors, AppTheme theme, boolean correct, String[] weights) {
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
        GridScope.items(gridScope, 20, new ComposableBlock(436502113, GridItemsContent, true));
        return UnitValue.INSTANCE;
    }
}
