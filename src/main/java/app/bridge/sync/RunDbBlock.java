/*
 * Writes one AuctionState through its owner's DAO as a coroutine body. create builds a fresh copy
 * that holds the same owner, state and result but is bound to the given continuation. invoke runs
 * that copy's invokeSuspend right away, and invokeSuspend finishes without suspending. The caller
 * learns the outcome only from the shared result cell, so it reads the cell once the body has
 * returned.
 */
package app.bridge.sync;

import app.log.ErrorLogger;
import kotlin.coroutines.Continuation;
import app.auction.AuctionState;
import app.bridge.dao.AuctionStateDaoImpl;
import app.db.BoolResultRef;
import lib.functions.ComposeContentFunction;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

/**
 * Writes the auction record: an UPDATE when its row (asid, auctionId, version) is stored,
 * otherwise an INSERT. result tells whether the write went through.
 */
public final class RunDbBlock extends SuspendLambdaBase implements ComposeContentFunction {

    public final AuctionManager $owner;
    public final AuctionState $state;
    public final BoolResultRef $result;

    public RunDbBlock(AuctionManager owner, AuctionState state, Continuation continuation, BoolResultRef result) {
        // The arity of 2 matches invoke(scope, continuation).
        super(2, continuation);
        this.$owner = owner;
        this.$state = state;
        this.$result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunDbBlock(this.$owner, this.$state, continuation, this.$result);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunDbBlock) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean saved;
        try {
            // If owner.dao is any other DAO, this cast throws a ClassCastException, which the
            // catch below turns into false.
            AuctionStateDaoImpl dao = (AuctionStateDaoImpl) this.$owner.dao;
            AuctionState state = this.$state;
            // The same three keys pick the row. If a row with that asid, auctionId and version
            // exists, it is overwritten; otherwise a new row is added.
            if (dao.hasAuction(state.asid, state.auctionId, state.version)) {
                dao.update(state);
            } else {
                dao.insert(state);
            }
            saved = true;
        } catch (Exception e) {
            ErrorLogger.log(e);
            saved = false;
        }
        // This is set after the try so the cell gets a value on both the success and the failure
        // path.
        this.$result.value = saved;
        return UnitValue.INSTANCE;
    }
}
