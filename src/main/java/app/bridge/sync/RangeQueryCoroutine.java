/*
 * Reads one page of tricks from an AuctionStateDaoImpl, given an offset and a limit, and delivers
 * the page through a shared ValueRef. create copies the ref, the dao and both ints into a new
 * block for a fresh continuation, and invoke runs that block's body at once.
 */
package app.bridge.sync;

import app.bridge.dao.AuctionStateDaoImpl;
import app.db.ValueRef;
import app.log.ErrorLogger;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import lib.functions.ComposeContentFunction;
import kotlinx.coroutines.CompletableJob;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

public final class RangeQueryCoroutine extends SuspendLambdaBase implements ComposeContentFunction {

    public final ValueRef $result;
    public final AuctionStateDaoImpl $dao;
    public final int $offset;
    public final int $limit;

    public RangeQueryCoroutine(ValueRef result, AuctionStateDaoImpl dao, int offset, int limit, Continuation continuation) {
        super(2, continuation);
        this.$result = result;
        this.$dao = dao;
        this.$offset = offset;
        this.$limit = limit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final RangeQueryCoroutine auctionManager$loadAuctionsRange$2 = new RangeQueryCoroutine(
                this.$result, this.$dao, this.$offset, this.$limit, continuation
        );
        return auctionManager$loadAuctionsRange$2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RangeQueryCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineContext2 = AuctionManager.defaultBidRules;
        ValueRef valueRef = this.$result;
        AuctionStateDaoImpl auctionStateDaoImpl = this.$dao;
        int i2 = this.$offset;
        int i3 = this.$limit;
        // The empty default means a throwing query leaves an empty list in the ref rather than
        // null or a stale page.
        ArrayList byAuctionIdAndDepth = new ArrayList();
        try {
            // Offset and limit are passed positionally to findTricksByAuction, in that order.
            byAuctionIdAndDepth = auctionStateDaoImpl.findTricksByAuction(i2, i3);
        } catch (Exception e10) {
            ErrorLogger.log(e10);
        }
        // Set on both the success and the failure path; the caller reads the page from the ref
        // after the block completes.
        valueRef.value = byAuctionIdAndDepth;
        return UnitValue.INSTANCE;
    }
}
