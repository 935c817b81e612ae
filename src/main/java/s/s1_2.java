package s;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Outlined pieces of the inline Layout/Box/Column/Row bodies of the Compose ui and foundation libraries. */
public final class s1_2 {

    /** Materializes the modifier into the new node, then opens the content group. */
    public static void h(Composer composer, Function3 materializer, Composer composer2, Object changed, int key) {
        ComposeNodes.materialize(materializer, composer);
        composer2.startReplaceableGroup(key);
    }

    /** Same as h, with the SkippableUpdater built by the caller. */
    public static void p(int changed, Function3 materializer, l0.l2_2 updater, Composer composer, int key) {
        ComposeNodes.materialize(materializer, updater.composer);
        composer.startReplaceableGroup(key);
    }

    /** Closes the groups of an inline layout: true ends the node, false a replaceable group. */
    public static void i(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        for (boolean node : new boolean[] {first, second, third, fourth}) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceableGroup();
            }
        }
    }

    /** i followed by endRestartGroup. */
    public static ScopeUpdateScope u(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        i(composer, first, second, third, fourth);
        return composer.endRestartGroup();
    }

    /** Box start: its group, the remembered measure policy, then the layout group. */
    public static MeasurePolicy c(Composer composer, int boxKey, Alignment alignment, boolean propagate, Composer composer2, int layoutKey) {
        composer.startReplaceableGroup(boxKey);
        MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(alignment, propagate, composer, 0);
        composer2.startReplaceableGroup(layoutKey);
        return policy;
    }

    /** The Int branch of Updater.set: stores the compound key hash in the node. */
    public static void v(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
