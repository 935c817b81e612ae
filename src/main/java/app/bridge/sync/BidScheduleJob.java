/*
 * Checks whether a stored row exists for one call's keys and reports yes or no through a shared
 * BoolResultRef, as a two-argument suspend block. invoke makes a copy bound to the caller's
 * continuation through create and runs invokeSuspend at once, and every copy writes into the same
 * result cell. A failed query is logged and reported as false.
 */
package app.bridge.sync;

import app.log.ErrorLogger;
import kotlin.coroutines.Continuation;
import app.bridge.dao.BidInfoDao;
import app.db.BoolResultRef;
import lib.functions.ComposeContentFunction;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

/**
 * Tells whether the options of one call are stored in bid_info (asid, auctionId, bid_info_number,
 * version).
 */
public final class BidScheduleJob extends SuspendLambdaBase implements ComposeContentFunction {

    public final int $asid;
    public final int $auctionId;
    public final int $bidNumber;
    public final int $version;
    /**
     * invokeSuspend casts this repository's dao to BidInfoDao. A repository holding any other DAO
     * makes the cast throw, and the catch turns that into false.
     */
    public final RoundDao $repository;
    public final BoolResultRef $result;

    /**
     * The continuation comes before the result cell in this constructor, so create must pass them
     * in that order.
     */
    public BidScheduleJob(int asid, int auctionId, int bidNumber, int version, RoundDao repository, Continuation continuation, BoolResultRef result) {
        super(2, continuation);
        this.$asid = asid;
        this.$auctionId = auctionId;
        this.$bidNumber = bidNumber;
        this.$version = version;
        this.$repository = repository;
        this.$result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BidScheduleJob(this.$asid, this.$auctionId, this.$bidNumber, this.$version, this.$repository, continuation, this.$result);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BidScheduleJob) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean found;
        try {
            found = ((BidInfoDao) this.$repository.dao).exists(this.$asid, this.$auctionId, this.$bidNumber, this.$version);
        } catch (Exception e) {
            ErrorLogger.log(e);
            found = false;
        }
        // The cell is always overwritten after the try, so it holds either the DAO's answer or
        // false.
        this.$result.value = found;
        return UnitValue.INSTANCE;
    }
}
