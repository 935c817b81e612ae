package app.bridge.sync;

import app.log.ErrorLogger;
import kotlin.coroutines.Continuation;
import app.bridge.dao.PerceivedDaoImpl;
import lib.functions.ComposeContentFunction;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

/**
 * Loads the perceived distributions of (auctionStateId, auctionId, bidNumber, version) into the
 * cache's items and reports whether that worked.
 */
public final class BidUpdateJob extends SuspendLambdaBase implements ComposeContentFunction {

    public final int $auctionStateId;
    public final int $auctionId;
    public final int $bidNumber;
    public final int $version;
    public final ItemCache $cache;
    public final wa.o_2 $result;

    public BidUpdateJob(int auctionStateId, int auctionId, int bidNumber, int version, ItemCache cache, Continuation continuation, wa.o_2 result) {
        super(2, continuation);
        this.$auctionStateId = auctionStateId;
        this.$auctionId = auctionId;
        this.$bidNumber = bidNumber;
        this.$version = version;
        this.$cache = cache;
        this.$result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BidUpdateJob(this.$auctionStateId, this.$auctionId, this.$bidNumber, this.$version, this.$cache, continuation, this.$result);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BidUpdateJob) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean loaded;
        try {
            this.$cache.items = ((PerceivedDaoImpl) this.$cache.dao).findByStateAuctionBidAndVersion(this.$auctionStateId, this.$auctionId, this.$bidNumber, this.$version);
            loaded = true;
        } catch (Exception e) {
            ErrorLogger.log(e);
            loaded = false;
        }
        this.$result.w = loaded;
        return UnitValue.INSTANCE;
    }
}
