/*
 * Holds, in static fields, the node constructor and the property setters taken from
 * ComposeUiNode.Companion. A caller emitting a layout node creates it with the constructor, then
 * applies the measure policy, composition locals, key hash, density and layout direction through
 * Updater.set.
 */
package s1;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The ComposeUiNode factory and setters that the inline Layout body applies. */
public final class f_2 {
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * Takes the key hash as a boxed Integer, matching the int that s1_2.v passes to
     * composer.apply.
     */
    public static final Function2<ComposeUiNode, Integer, Unit> h = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Density, Unit> d = ComposeUiNode.Companion.getSetDensity();
    public static final Function2<ComposeUiNode, LayoutDirection, Unit> g = ComposeUiNode.Companion.getSetLayoutDirection();
}
