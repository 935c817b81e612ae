package v;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** The Row scope of Compose foundation and its weight modifier (weight 1, fill). */
public final class o0_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    public static Modifier weight(RowScope scope, Modifier modifier) {
        return scope.weight(modifier, 1.0f, true);
    }
}
