/*
 * Builds a Row's measure policy from a horizontal arrangement and a vertical alignment; it must
 * run during composition with the current Composer.
 */
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row measure policy (the inline Row body). */
public final class m0_2 {
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // The trailing 0 is the changed mask, leaving Compose to compare both inputs itself.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
