/*
 * Builds constraint blocks that link an element to one captured reference and to the ends of the
 * scope's chain. Kind 0 ties start to a list reference, and top and bottom to the chain's first
 * and tail anchors. Kind 1 ties start and end to the chain's head and last, and top to a list
 * anchor. Kind 2 is not a constraint block: invoked with a List, it inserts the captured
 * collection at index and returns the Boolean result of addAll.
 */
package app.bridge.ui;

import anchors.ValueConverters;
import checks.NullChecks;
import constraints.AnchorRef;
import constraints.ChainRefs;
import constraints.ConstraintRef;
import constraints.ConstraintScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambda.Lambda;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ChainConstraintLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * Must be a List for kinds 0 and 1, since they cast it and read the element at index.
     */
    public final Collection tokens;
    public final int index;

    public ChainConstraintLambda(int index, int kind, ArrayList arrayList) {
        super(1);
        this.kind = kind;
        this.tokens = arrayList;
        this.index = index;
    }

    public ChainConstraintLambda(int index, Collection collection) {
        super(1);
        this.kind = 2;
        this.index = index;
        this.tokens = collection;
    }

    public final void invoke(ConstraintScope scope) {
        switch (this.kind) {
            case 0: {
                NullChecks.checkParameter("$this$constrain", scope);
                ConstraintRef ref = (ConstraintRef) ((List) this.tokens).get(this.index);
                ValueConverters.linkX(scope.start, ref);
                ChainRefs chain = scope.chain;
                AnchorRef first = chain.first;
                ValueConverters.linkY(scope.top, first);
                ValueConverters.linkY(scope.bottom, chain.tail);
                return;
            }
            default: {
                NullChecks.checkParameter("$this$constrain", scope);
                ChainRefs chain = scope.chain;
                ConstraintRef head = chain.head;
                ValueConverters.linkX(scope.start, head);
                ValueConverters.linkX(scope.end, chain.last);
                AnchorRef anchor = (AnchorRef) ((List) this.tokens).get(this.index);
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
            case 1:
                invoke((ConstraintScope) obj);
                return Unit.INSTANCE;
            default:
                // The elements go in before the current element at index, and the rest shift
                // along. An index beyond the list's size throws IndexOutOfBoundsException.
                return ((List) obj).addAll(this.index, this.tokens);
        }
    }
}
