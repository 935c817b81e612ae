package app.bridge.ui;

import x9.Intrinsics;

/**
 * Builds a clickable modifier whose click passes through a remembered ClickGate before reaching
 * $onClick.
 */
public final class ComposedModifierLambda extends wa.i_2 implements va.f_2 {
    public final boolean $enabled;
    public final x1.g_2 $interactionSource;
    public final va.a_2 $onClick;
    public final String $tag;

    public ComposedModifierLambda(boolean enabled, String tag, x1.g_2 interactionSource, va.a_2 onClick) {
        this.$enabled = enabled;
        this.$tag = tag;
        this.$interactionSource = interactionSource;
        this.$onClick = onClick;
        super(3);
    }

    @Override // va.f_2
    public final Object i(Object obj, Object obj2, Object obj3) {
        return invoke((x0.n_2) obj, (l0.k_2) obj2, ((Number) obj3).intValue());
    }

    public final x0.n_2 invoke(x0.n_2 receiver, l0.k_2 composer, int changed) {
        Intrinsics.s("$this$composed", receiver);
        l0.p composerImpl = (l0.p) composer;
        // These two groups close in reverse order, at the s(false) calls further down, and must
        // stay balanced.
        composerImpl.T(1552178817);
        composerImpl.T(1209960377);
        Object gateSlot = composerImpl.J();
        d0.f_2 empty = RememberSentinel.EMPTY;
        // The gate is created only on the first composition and then reused, so its state survives
        // recomposition.
        if (gateSlot == empty) {
            gateSlot = new DefaultClickGate();
            composerImpl.f0(gateSlot);
        }
        ClickGate clickGate = (ClickGate) gateSlot;
        composerImpl.s(false);
        x0.k_2 base = x0.k_2.b;
        // The indication is read from the composition local s.j1_2.a at this point in the tree.
        s.g1_2 indication = (s.g1_2) composerImpl.l(s.j1_2.a);
        composerImpl.T(1209960671);
        Object sourceSlot = composerImpl.J();
        // This remembered interaction source is separate from $interactionSource, and both are
        // passed to the clickable.
        if (sourceSlot == empty) {
            sourceSlot = new u.m_2();
            composerImpl.f0(sourceSlot);
        }
        u.m_2 interactions = (u.m_2) sourceSlot;
        composerImpl.s(false);
        // $onClick is wrapped together with the gate in s.p0_2, so clicks go through the gate
        // first.
        x0.n_2 clickable = androidx.compose.foundation.a_2.g(base, interactions, indication, this.$enabled, this.$tag, this.$interactionSource, new s.p0_2(clickGate, 20, this.$onClick));
        composerImpl.s(false);
        return clickable;
    }
}
