/*
 * Coroutine task that loads a list through TeamPlayerDaoImpl.findByVersion for the given int and
 * stores it in a shared ValueRef. The DAO is held in the field _mutex and passed unchanged into
 * each copy that create builds. invoke runs such a copy with Unit. If the DAO call throws, the
 * exception is logged and an empty list is stored, so the ref always receives a list.
 */
package app.bridge.sync;

import app.bridge.dao.TeamPlayerDaoImpl;
import app.db.ValueRef;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.ErrorLogger;
import lambdas.SuspendLambdaBase;
import functions.ComposeContentFunction;
import checks.Intrinsics;

public final class LessonListByDaoLoader extends SuspendLambdaBase implements ComposeContentFunction {
    public final ValueRef _state;
    public final TeamPlayerDaoImpl _mutex;
    public final int _tag;

    /**
     * The constructor takes the ref, the DAO, the int passed to findByVersion, and then the
     * continuation.
     */
    public LessonListByDaoLoader(ValueRef valueRef, TeamPlayerDaoImpl teamPlayerDaoImpl, int i, Continuation continuation) {
        super(2, continuation);
        this._state = valueRef;
        this._mutex = teamPlayerDaoImpl;
        this._tag = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LessonListByDaoLoader lessonListByDaoLoader = (LessonListByDaoLoader) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        lessonListByDaoLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy uses the same ref, DAO and int, so its result reaches the original caller.
        return new LessonListByDaoLoader(this._state, this._mutex, this._tag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        Object bidSeatLabel = TeamPairSyncRepository.mutex;
        TeamPlayerDaoImpl teamPlayerDaoImpl = this._mutex;
        int i = this._tag;
        try {
            // The stored int is passed straight to the DAO; for example, 0 gives findByVersion(0).
            arrayList = teamPlayerDaoImpl.findByVersion(i);
        } catch (Exception e) {
            ErrorLogger.log(e);
            arrayList = new ArrayList();
        }
        // Written on both paths, replacing whatever the ref held before.
        this._state.value = arrayList;
        return Unit.INSTANCE;
    }
}
