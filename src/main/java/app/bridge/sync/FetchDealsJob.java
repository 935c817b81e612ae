/*
 * Fetches the stored rows for one card position, puts them into the repository's items and reports
 * success through a shared Ref.BooleanRef. It is built as a two-argument suspend block: invoke
 * copies it through create with the caller's continuation and runs invokeSuspend directly. The
 * repository is state shared with other code. On success its items are replaced as a whole; on
 * failure they are left as they were and the flag is false.
 */
package app.bridge.sync;

import app.log.ErrorLogger;
import kotlin.coroutines.Continuation;
import app.bridge.dao.TrickPerceivedDistributionDao;
import kotlin.jvm.internal.Ref;
import lib.functions.ComposeContentFunction;
import lib.suspend.SuspendLambdaBase;
import lib.unit.UnitValue;

/**
 * Loads the trick perceived distributions of one card (play state, auction, play, trick, card,
 * version) into the repository's items and reports whether that worked.
 */
public final class FetchDealsJob extends SuspendLambdaBase implements ComposeContentFunction {

    /**
     * These six ints are the lookup key, passed to getByCardKey in this same order; because they
     * are all ints, a swap would still compile.
     */
    public final int $playStateId;
    public final int $auctionId;
    public final int $playId;
    public final int $trickNumber;
    public final int $cardNumber;
    public final int $version;
    public final DealRepository2 $repository;
    public final Ref.BooleanRef $result;

    public FetchDealsJob(int playStateId, int auctionId, int playId, int trickNumber, int cardNumber, int version, DealRepository2 repository, Continuation continuation, Ref.BooleanRef result) {
        super(2, continuation);
        this.$playStateId = playStateId;
        this.$auctionId = auctionId;
        this.$playId = playId;
        this.$trickNumber = trickNumber;
        this.$cardNumber = cardNumber;
        this.$version = version;
        this.$repository = repository;
        this.$result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchDealsJob(this.$playStateId, this.$auctionId, this.$playId, this.$trickNumber, this.$cardNumber, this.$version, this.$repository, continuation, this.$result);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchDealsJob) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean loaded;
        try {
            // items is assigned only when the cast and getByCardKey both return normally; if
            // either throws, the assignment is skipped and the previous items stay.
            this.$repository.items = ((TrickPerceivedDistributionDao) this.$repository.dao).getByCardKey(this.$playStateId, this.$auctionId, this.$playId, this.$trickNumber, this.$cardNumber, this.$version);
            loaded = true;
        } catch (Exception e) {
            ErrorLogger.log(e);
            loaded = false;
        }
        // A true flag means only that the query finished; an empty result also gives true.
        this.$result.element = loaded;
        return UnitValue.INSTANCE;
    }
}
