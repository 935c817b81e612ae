/*
 * Builds a Column's measure policy from a vertical arrangement and a horizontal alignment; it must
 * run during composition with the current Composer.
 */
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column measure policy (the inline Column body). */
public final class q_2 {
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // The trailing 0 is the changed mask, leaving Compose to compare both inputs itself.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
