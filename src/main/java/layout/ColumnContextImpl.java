/*
 * A stateless singleton that gives code typed against ColumnContext Compose's column modifiers.
 * Each override passes its arguments unchanged to ColumnScopeInstance and returns that modifier,
 * so it behaves as a real Column scope. The result only takes effect on a direct child of a
 * Column.
 */
package layout;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;

import kotlin.jvm.functions.Function1;

/** ColumnContext handing every call on to Compose's ColumnScopeInstance. */
public final class ColumnContextImpl implements ColumnContext {
    public static final ColumnContextImpl INSTANCE = new ColumnContextImpl();

    private ColumnContextImpl() {
    }

    /**
     * With fill true, the child must fill its weighted share of the height left after the
     * unweighted children are measured.
     */
    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, VerticalAlignmentLine alignmentLine) {
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    /**
     * Aligns each child by a position computed from its measurement, not by a fixed alignment
     * line.
     */
    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
