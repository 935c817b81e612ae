/*
 * Checks on a coroutine whether the bt_game_state table holds any row for one game state id, and
 * hands the answer back through a shared BooleanRef. The owner launches it and reads
 * $result.element once the run ends. invokeSuspend itself gives back only Unit.
 */
package app.bridge.sync;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ob.ErrorLogger;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pa.SuspendLambda;
import va.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.db.DbHelper;
import x9.Intrinsics;

public final class CheckGameStateExistsCoroutine extends SuspendLambda implements Function2 {
    /**
     * Result channel shared with the launcher; each run sets it to true or false.
     */
    public final BooleanRef $result;
    public final DealerDao this$0;
    public final int $gameStateId;

    public CheckGameStateExistsCoroutine(int i, DealerDao syncOwner, Continuation continuation, BooleanRef booleanRef) {
        super(2, continuation);
        this.$result = booleanRef;
        this.this$0 = syncOwner;
        this.$gameStateId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy through create, carrying the same id, owner and
        // result ref, then runs its body at once with Unit.
        CheckGameStateExistsCoroutine coroutine = (CheckGameStateExistsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckGameStateExistsCoroutine(this.$gameStateId, this.this$0, continuation, this.$result);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        String[] strArr = new String[1];
        boolean exists;
        try {
            // The id is bound as text, so 7 becomes "7", filling the single ? placeholder.
            strArr[0] = String.valueOf(this.$gameStateId);
            exists = DbHelper.queryIntScalar("SELECT COUNT(*) AS deal_count FROM bt_game_state WHERE gsid = ?", strArr) > 0;
        } catch (Exception e) {
            ErrorLogger.log(e);
            // A failed query reads as "no row", so callers cannot tell a database error from a
            // missing game state.
            exists = false;
        }
        this.$result.element = exists;
        return Unit.INSTANCE;
    }
}
