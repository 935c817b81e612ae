/*
 * Runs a check on whether the deal dealId is stored as scored, then copies the result into a flag
 * shared with the caller. invoke builds a new instance through create and drives its
 * invokeSuspend. The first pass starts the check and passes the suspended marker back if the check
 * suspends. The coroutine machinery then calls invokeSuspend again, and that pass writes scored
 * into allowed.
 */
package data;

import app.bridge.sync.DealStateScoredCheckTaskKt;
import app.bridge.sync.GameSessionManager;
import app.db.BoolResultRef;
import functions.ComposeContentFunction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambdaBase;

/**
 * Sets allowed when the deal dealId is stored as scored (DealStateScoredCheckTask); false when it
 * is not, is missing, or the query failed.
 */
public final class CheckCardTask extends SuspendLambdaBase implements ComposeContentFunction {
    public final int dealId;
    public final GameSessionManager reports;
    public final Ref.BooleanRef allowed;
    /**
     * The check fills this holder. It is per instance, so copies made by create never share it.
     */
    private final BoolResultRef scored = new BoolResultRef();
    private int label;

    public CheckCardTask(int dealId, GameSessionManager reports, Continuation continuation, Ref.BooleanRef allowed) {
        super(2, continuation);
        this.dealId = dealId;
        this.reports = reports;
        this.allowed = allowed;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckCardTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CheckCardTask(dealId, reports, continuation, allowed);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label is set before the check runs. A resumed call then finds label 1 and goes
            // straight to the assignment without starting a second check.
            label = 1;
            Object state = DealStateScoredCheckTaskKt.DealStateScoredCheckTask(dealId, reports, scored, this);
            if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return state;
            }
        }
        allowed.element = scored.value;
        return Unit.INSTANCE;
    }
}
