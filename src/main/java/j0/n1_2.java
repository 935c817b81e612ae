package j0;

import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material3's LocalShapes under its shortened name. */
public final class n1_2 {
    public static final ProvidableCompositionLocal a = ShapesKt.getLocalShapes();

    private n1_2() {
    }
}
