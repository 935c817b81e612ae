/*
 * A two-argument suspend body that deletes one row and records the outcome in a shared flag.
 * invoke builds a fresh runner through create, which copies the id, key, version, holder and
 * result into an instance bound to the given continuation, and then runs invokeSuspend on that
 * instance at once. Every copy holds the same result object, so the caller reads the outcome from
 * the flag it passed in.
 */
package app.bridge.sync;

import app.bridge.dao.AuctionStateDao;
import app.bridge.dao.PlayStateDao;
import app.bridge.dao.TrickSource;
import app.db.BoolResultRef;
import kotlin.Unit;
import checks.Intrinsics;
import functions.ComposeContentFunction;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambdaBase;
import logging.ErrorLogger;

/**
 * Deletes the holder's row of (id, second key, version) through its dao: an auction state by deal,
 * partnership and version, a play state by deal, game and version. Reports in the flag whether
 * the delete went through.
 */
public final class PairSyncRunner extends SuspendLambdaBase implements ComposeContentFunction {
    /**
     * Every copy that create makes shares this object, and it is the only way the outcome comes
     * back, because invoke returns Unit whether the delete worked or not.
     */
    public final BoolResultRef result;
    public final SyncActionBase holder;
    public final int id;
    public final int key;
    public final int version;

    public PairSyncRunner(int id, int key, int version, SyncActionBase holder, Continuation continuation, BoolResultRef result) {
        super(2, continuation);
        this.result = result;
        this.holder = holder;
        this.id = id;
        this.key = key;
        this.version = version;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PairSyncRunner runner = (PairSyncRunner) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        runner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PairSyncRunner(id, key, version, holder, continuation, result);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Intrinsics.throwOnFailure(obj);
        TrickSource dao = holder.dao;
        // Starts false, so a throw from either delete leaves the flag false. So does the cast when
        // the dao is neither type, because the catch below takes it too.
        boolean z = false;
        try {
            if (dao instanceof AuctionStateDao) {
                ((AuctionStateDao) dao).deleteByDealAndVersion(id, key, version);
            } else {
                ((PlayStateDao) dao).deletePlayState(id, key, version);
            }
            z = true;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        result.value = z;
        return Unit.INSTANCE;
    }
}
