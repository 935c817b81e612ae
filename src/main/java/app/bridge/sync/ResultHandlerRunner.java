/*
 * Coroutine task that saves game state for one int through GameStateRepository.saveAll. It returns
 * no result and writes nothing to a shared reference. invoke runs a copy built by create with the
 * same dao, int and repository. An exception from the save is logged and swallowed, so the caller
 * gets no signal that the save failed.
 */
package app.bridge.sync;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.ErrorLogger;
import lambdas.SuspendLambdaBase;
import functions.ComposeContentFunction;
import checks.Intrinsics;

public final class ResultHandlerRunner extends SuspendLambdaBase implements ComposeContentFunction {
    public final DealerDao dao;
    public final int _tag;
    public final GameStateRepository repository;

    /**
     * The constructor takes the dao, the int passed to saveAll, the repository, and then the
     * continuation.
     */
    public ResultHandlerRunner(DealerDao dealerDao, int i, GameStateRepository gameStateRepository, Continuation continuation) {
        super(2, continuation);
        this.dao = dealerDao;
        this._tag = i;
        this.repository = gameStateRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultHandlerRunner resultHandlerRunner = (ResultHandlerRunner) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        resultHandlerRunner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this._tag;
        GameStateRepository gameStateRepository = this.repository;
        // The copy keeps the same repository, so it saves through the instance the caller
        // supplied.
        return new ResultHandlerRunner(this.dao, i, gameStateRepository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        int i = this._tag;
        GameStateRepository gameStateRepository = this.repository;
        Object bidSeatLabel = DealerDao.coroutineContext;
        this.dao.getClass();
        try {
            // For example, an int of 6 calls saveAll(6).
            gameStateRepository.saveAll(i);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // Unit is returned whether or not the save succeeded.
        return Unit.INSTANCE;
    }
}
