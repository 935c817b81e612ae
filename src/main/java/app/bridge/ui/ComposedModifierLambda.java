/*
 * Builds a Modifier from the captured enabled flag, tag, role-typed value and click callback
 * whenever it is called as a three-argument function with a Modifier, a Composer and change flags.
 * The untyped invoke unboxes its arguments and passes them to the typed one. The typed invoke
 * remembers two objects in the composition and reads an indication from a composition local. It
 * then hands them all, with the captured fields, to a_2.g.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import x9.Intrinsics;

public final class ComposedModifierLambda extends wa.i_2 implements kotlin.jvm.functions.Function3 {
    public final boolean $enabled;
    public final androidx.compose.ui.semantics.Role $interactionSource;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final String $tag;

    public ComposedModifierLambda(boolean enabled, String tag, androidx.compose.ui.semantics.Role interactionSource, kotlin.jvm.functions.Function0 onClick) {
        super(3);
        this.$enabled = enabled;
        this.$tag = tag;
        this.$interactionSource = interactionSource;
        this.$onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed as a Number and is narrowed to int before forwarding.
        return invoke((androidx.compose.ui.Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    public final androidx.compose.ui.Modifier invoke(androidx.compose.ui.Modifier receiver, Composer composer, int changed) {
        Intrinsics.s("$this$composed", receiver);
        Composer composerImpl = (Composer) composer;
        // The outer group opened here is closed just before the return, so the start and end calls
        // stay balanced around the two inner remember groups.
        composerImpl.startReplaceableGroup(1552178817);
        composerImpl.startReplaceableGroup(1209960377);
        Object gateSlot = composerImpl.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // On first composition the slot holds the empty marker, so a DefaultClickGate is created
        // and stored; later recompositions get the same instance back instead of a new one.
        if (gateSlot == empty) {
            gateSlot = new DefaultClickGate();
            composerImpl.updateRememberedValue(gateSlot);
        }
        ClickGate clickGate = (ClickGate) gateSlot;
        composerImpl.endReplaceableGroup();
        // The chain handed to a_2.g starts from Modifier.Companion.
        androidx.compose.ui.Modifier base = androidx.compose.ui.Modifier.Companion;
        s.g1_2 indication = (s.g1_2) composerImpl.consume(s.j1_2.a);
        composerImpl.startReplaceableGroup(1209960671);
        Object sourceSlot = composerImpl.rememberedValue();
        // Same remember pattern for u.m_2, inside its own group so the two remembered slots stay
        // apart.
        if (sourceSlot == empty) {
            sourceSlot = new u.m_2();
            composerImpl.updateRememberedValue(sourceSlot);
        }
        u.m_2 interactions = (u.m_2) sourceSlot;
        composerImpl.endReplaceableGroup();
        // The s.p0_2 wrapper receives the remembered gate, the number 20 and the captured onClick,
        // so the same gate instance is used across recompositions.
        androidx.compose.ui.Modifier clickable = androidx.compose.foundation.a_2.g(base, interactions, indication, this.$enabled, this.$tag, this.$interactionSource, new s.p0_2(clickGate, 20, this.$onClick));
        composerImpl.endReplaceableGroup();
        return clickable;
    }
}
