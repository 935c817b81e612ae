/*
 * Reads the version-0 row of bt_game_state for one game state id, maps it to a GameState, and
 * hands it back through a shared ObjectRef that the launcher reads after the run. Any exception
 * during the query is logged and leaves the result null.
 */
package app.bridge.sync;

import app.cursor.CursorMapper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ob.ErrorLogger;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pa.SuspendLambda;
import app.auction.GameState;
import va.Function2;
import app.db.DbHelper;
import kotlin.jvm.internal.Ref.ObjectRef;
import x9.Intrinsics;

public final class LoadGameStateCoroutine extends SuspendLambda implements Function2 {
    public final ObjectRef $result;
    public final int $gameStateId;

    public LoadGameStateCoroutine(ObjectRef objectRef, int i, Continuation continuation) {
        super(2, continuation);
        this.$result = objectRef;
        this.$gameStateId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy is created with the same ref and id, then its body runs at once with Unit.
        LoadGameStateCoroutine coroutine = (LoadGameStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadGameStateCoroutine(this.$result, this.$gameStateId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        String[] strArr = new String[1];
        GameState gameState = null;
        try {
            // Only version 0 is read. The id is bound as text, so 12 becomes "12".
            strArr[0] = String.valueOf(this.$gameStateId);
            gameState = (GameState) DbHelper.queryFirst("SELECT * FROM bt_game_state WHERE gsid = ? AND version = 0", strArr,
                    new CursorMapper(21, GameState.Companion));
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        this.$result.element = gameState;
        return Unit.INSTANCE;
    }
}
