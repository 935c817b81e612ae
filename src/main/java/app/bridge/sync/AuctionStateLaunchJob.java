/*
 * Runs one DAO lookup as a two-argument suspend block and hands the row to the caller through a
 * shared Ref.ObjectRef. invoke makes a fresh copy bound to the caller's continuation through
 * create, then runs invokeSuspend on it. invokeSuspend has no suspension point: it fills the cell
 * and returns the unit instance.
 */
package app.bridge.sync;

import app.bridge.dao.AuctionStateDaoImpl;
import app.log.ErrorLogger;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import lib.functions.ComposeContentFunction;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

/**
 * Loads the AuctionState row (asid, auctionId, version) into result; null when it is missing or
 * the query fails.
 */
public final class AuctionStateLaunchJob extends SuspendLambdaBase implements ComposeContentFunction {

    /**
     * This cell is shared with the caller, and every copy made by create writes into it; the
     * caller reads element once the block has run.
     */
    public final Ref.ObjectRef $result;
    public final AuctionStateDaoImpl $dao;
    public final int $asid;
    public final int $auctionId;
    public final int $version;

    public AuctionStateLaunchJob(Ref.ObjectRef result, AuctionStateDaoImpl dao, int asid, int auctionId, int version, Continuation continuation) {
        // The 2 passed to the base class is the arity, which matches invoke's two arguments (the
        // scope and the continuation).
        super(2, continuation);
        this.$result = result;
        this.$dao = dao;
        this.$asid = asid;
        this.$auctionId = auctionId;
        this.$version = version;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AuctionStateLaunchJob(this.$result, this.$dao, this.$asid, this.$auctionId, this.$version, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument goes to create but is not kept. The copy is resumed with the unit
        // instance, which invokeSuspend ignores.
        return ((AuctionStateLaunchJob) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            this.$result.element = this.$dao.findTrick(this.$asid, this.$auctionId, this.$version);
        } catch (Exception e) {
            // A logged exception leaves null in the cell, so the caller cannot tell a failed query
            // from a null that findTrick returns.
            ErrorLogger.log(e);
            this.$result.element = null;
        }
        return UnitValue.INSTANCE;
    }
}
