/*
 * Runs a repository check for whether the auction state stateId has a stored bid, and copies the
 * answer into a flag the caller shares. invoke makes a fresh copy through create and runs it. That
 * copy starts the check and returns the suspended marker if the check suspends. Once resumed, or
 * once the check finishes at once, it writes found into allowed.
 */
package data;

import app.bridge.sync.GameRepository;
import app.bridge.sync.HasBidForStateTask;
import app.db.BoolResultRef;
import functions.ComposeContentFunction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambdaBase;

/**
 * Sets allowed when the bid table holds a call of the auction state stateId (HasBidForStateTask);
 * false when there is none or the query failed.
 */
public final class CheckBidTask extends SuspendLambdaBase implements ComposeContentFunction {
    public final int stateId;
    public final GameRepository checker;
    public final Ref.BooleanRef allowed;
    /**
     * Each copy made by create gets its own slot, so one run's answer never leaks into another
     * run.
     */
    private final BoolResultRef found = new BoolResultRef();
    private int label;

    public CheckBidTask(int stateId, GameRepository checker, Continuation continuation, Ref.BooleanRef allowed) {
        super(2, continuation);
        this.stateId = stateId;
        this.checker = checker;
        this.allowed = allowed;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckBidTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CheckBidTask(stateId, checker, continuation, allowed);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label moves to 1 before the call, so a resumption re-entering invokeSuspend skips
            // the query and goes straight to the copy.
            label = 1;
            Object state = new HasBidForStateTask(found, checker, stateId).run(this);
            if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return state;
            }
        }
        allowed.element = found.value;
        return Unit.INSTANCE;
    }
}
