package x;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import kotlin.jvm.functions.Function4;

/** LazyGridScope.items(count) { index -> content } under its shortened name (no keys, spans or content types). */
public final class z_2 {
    private z_2() {
    }

    public static void a(LazyGridScope grid, int count, t0.b_2 content) {
        grid.items(count, null, null, index -> null, (Function4) content.impl);
    }
}
