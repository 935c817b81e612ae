package app.bridge.sync;

import app.log.ErrorLogger;
import kotlin.coroutines.Continuation;
import app.bridge.dao.BidDao;
import java.util.ArrayList;
import kotlin.jvm.internal.Ref;
import lib.functions.ComposeContentFunction;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

/**
 * Loads the Bid (auctionStateId, auctionId, bidNumber, version) into result and keeps it as the
 * repository's only item; null when the lookup fails.
 */
public final class FetchBidJob extends SuspendLambdaBase implements ComposeContentFunction {

    public final int $auctionStateId;
    public final int $auctionId;
    public final int $bidNumber;
    public final int $version;
    public final GameRepository $repository;
    public final Ref.ObjectRef $result;

    public FetchBidJob(int auctionStateId, int auctionId, int bidNumber, int version, GameRepository repository, Continuation continuation, Ref.ObjectRef result) {
        super(2, continuation);
        this.$auctionStateId = auctionStateId;
        this.$auctionId = auctionId;
        this.$bidNumber = bidNumber;
        this.$version = version;
        this.$repository = repository;
        this.$result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchBidJob(this.$auctionStateId, this.$auctionId, this.$bidNumber, this.$version, this.$repository, continuation, this.$result);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchBidJob) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object bid;
        try {
            ArrayList items = new ArrayList();
            items.add(((BidDao) this.$repository.dao).findBid(this.$auctionStateId, this.$auctionId, this.$bidNumber, this.$version));
            this.$repository.items = items;
            bid = items.get(0);
        } catch (Exception e) {
            ErrorLogger.log(e);
            bid = null;
        }
        this.$result.element = bid;
        return UnitValue.INSTANCE;
    }
}
