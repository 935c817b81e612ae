/*
 * Runs the team-delete transaction on the repository and copies its success flag into done, which
 * the caller shares. invoke builds a new instance through create and runs its invokeSuspend. If
 * the transaction suspends, the suspended marker is returned. When the coroutine resumes, the
 * second pass copies deleted into done.
 */
package data;

import app.bridge.sync.SyncTeamsTransaction;
import app.bridge.sync.TeamPairSyncRepository;
import app.db.BoolResultRef;
import functions.ComposeContentFunction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambdaBase;

/**
 * Deletes every stored team (SyncTeamsTransaction); done is true when the delete went through.
 */
public final class ResetTeamsTask extends SuspendLambdaBase implements ComposeContentFunction {
    public final TeamPairSyncRepository repository;
    public final Ref.BooleanRef done;
    /**
     * Each copy made by create gets a fresh holder, so the transaction fills its own slot on every
     * run.
     */
    private final BoolResultRef deleted = new BoolResultRef();
    private int label;

    public ResetTeamsTask(TeamPairSyncRepository repository, Continuation continuation, Ref.BooleanRef done) {
        super(2, continuation);
        this.repository = repository;
        this.done = done;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetTeamsTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ResetTeamsTask(repository, continuation, done);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label is 1 before the transaction starts, so re-entry after suspension does not
            // delete a second time.
            label = 1;
            Object state = new SyncTeamsTransaction(repository, deleted).invoke(this);
            if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return state;
            }
        }
        done.element = deleted.value;
        return Unit.INSTANCE;
    }
}
