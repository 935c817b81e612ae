/*
 * Constrain block that places element c. Its start is linked to hPositions[c], and its top to an
 * entry of vPositions chosen by mirroring c. Both kinds run the same code.
 */
package app.bridge.ui;

import anchors.ValueConverters;
import checks.NullChecks;
import constraints.AnchorRef;
import constraints.ConstraintRef;
import constraints.ConstraintScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambda.Lambda;
import java.util.ArrayList;
import java.util.List;

public final class ConstrainAsLambda extends Lambda implements Function1 {
    public final int kind;
    public final List $hPositions;
    public final int $c;
    public final List $vPositions;

    public ConstrainAsLambda(int c, int kind, ArrayList hPositions, ArrayList vPositions) {
        super(1);
        this.kind = kind;
        this.$hPositions = hPositions;
        this.$c = c;
        this.$vPositions = vPositions;
    }

    public final void invoke(ConstraintScope scope) {
        int c = this.$c;
        switch (this.kind) {
            case 0: {
                NullChecks.checkParameter("$this$constrainAs", scope);
                ConstraintRef ref = (ConstraintRef) this.$hPositions.get(c);
                ValueConverters.linkX(scope.start, ref);
                // The chosen index rises with c up to 6 and falls from 7 on: c 6 uses 6, c 7 uses
                // 5, c 9 uses 3 and c 12 uses 0. Any c above 12 gives a negative index, and get
                // throws IndexOutOfBoundsException.
                AnchorRef anchor = (AnchorRef) this.$vPositions.get(c >= 7 ? 12 - c : c);
                ValueConverters.linkY(scope.top, anchor);
                return;
            }
            default: {
                NullChecks.checkParameter("$this$constrainAs", scope);
                ConstraintRef ref = (ConstraintRef) this.$hPositions.get(c);
                ValueConverters.linkX(scope.start, ref);
                AnchorRef anchor = (AnchorRef) this.$vPositions.get(c >= 7 ? 12 - c : c);
                ValueConverters.linkY(scope.top, anchor);
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                invoke((ConstraintScope) obj);
                return Unit.INSTANCE;
            default:
                invoke((ConstraintScope) obj);
                return Unit.INSTANCE;
        }
    }
}
