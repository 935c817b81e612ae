/*
 * Wraps Compose's semantics modifier for Java callers, always passing mergeDescendants as false so
 * descendants keep their own semantics.
 */
package semantics;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Modifier.semantics (not merging descendants). */
public final class SemanticsUtils {
    private SemanticsUtils() {
    }

    public static Modifier semantics(Modifier modifier, Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, properties);
    }
}
