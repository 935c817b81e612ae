/*
 * Composes one layout node for each range object in a list. Each node's content function receives
 * the slice of the text that its range covers. renderItems opens a restart group, emits the nodes
 * in list order and closes the group. If the composer returns a scope on closing, it stores an
 * object built from the same text, list and changed value on that scope.
 */
package app.cursor;

import androidx.compose.runtime.Composer;
import java.util.List;

import l0.p1_2;
import app.nav.s1_2;

public abstract class ItemListRenderer {
    /**
     * Built once at class load, with the same ka.s_2.w value passed for both arguments.
     */
    public static final ja.f_2 EmptyLambda;

    static {
        ka.s_2 empty = ka.s_2.w;
        EmptyLambda = new ja.f_2(empty, empty);
    }

    /**
     * Each list element must have a three-argument function in field a, and fields b and c, which
     * serve as the bounds given to text.subSequence. An empty list emits no nodes, but the restart
     * group is still opened and closed, so the recompose object is still recorded.
     */
    public static final void renderItems(z1.f_2 text, List list, Composer composer, int changed) {
        v1_2 recomposeScope;
        z1.e_2 range;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1794596951);
        int size = list.size();
        for (int index = 0; index < size; index++) {
            range = (z1.e_2) list.get(index);
            kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) range.a;
            s.d1_2 policy = s.d1_2.c;
            composerImpl.startReplaceableGroup(-1323940314);
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            int hash = composerImpl.getCompoundKeyHash();
            p1_2 locals = composerImpl.getCurrentCompositionLocalMap();
            s1.g_2.t.getClass();
            kotlin.jvm.functions.Function0 constructor = s1.f_2.b;
            kotlin.jvm.functions.Function3 materialized = androidx.compose.ui.layout.a_2.j(modifier);
            // invalidApplier throws, so nodes are only emitted when the applier is an Applier.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a node is created from the constructor function. On
            // recomposition the existing node is reused instead.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, policy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, locals, s1.f_2.e);
            kotlin.jvm.functions.Function2 setHash = s1.f_2.h;
            // The hash is written only for a new node or when the remembered value differs from
            // it, which skips the write when nothing changed.
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), Integer.valueOf(hash))) {
                s.s1_2.v(hash, composerImpl, hash, setHash);
            }
            s1_2.h(composerImpl, materialized, composerImpl, 0, 2058660585);
            // The slice is taken per item, so overlapping or repeated ranges each get their own
            // copy of the shared text.
            content.i(text.subSequence(range.b, range.c).w, composerImpl, 0);
            // Closes the item's inner group, then its node, then the group opened at the top of
            // the loop. This returns the composer to the depth it had before the item.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
        }
        recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.d = new s.v_2(text, list, changed, 2);
        }
    }
}
