package app.bridge.sync;

import app.bridge.bidding.BiddingSystem;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs ReleaseTeamPairTask (the team pairs of a changed bidding system) as the block a blocking
 * launcher takes.
 */
public final class DataPackImporter implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final TeamPairExistsChecker checker;
    public final BiddingSystem biddingSystem;

    public DataPackImporter(TeamPairExistsChecker checker, BiddingSystem biddingSystem, Continuation continuation) {
        this.checker = checker;
        this.biddingSystem = biddingSystem;
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return new ReleaseTeamPairTask(checker, biddingSystem).run(continuation);
    }
}
