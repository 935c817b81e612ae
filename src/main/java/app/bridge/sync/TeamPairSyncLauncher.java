package app.bridge.sync;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs teamPairSyncLauncher (the team pairs of a changed stopper convention) as the block a
 * blocking launcher takes.
 */
public final class TeamPairSyncLauncher implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final TeamPairExistsChecker checker;
    public final int conventionId;

    public TeamPairSyncLauncher(TeamPairExistsChecker checker, int conventionId, Continuation continuation) {
        this.checker = checker;
        this.conventionId = conventionId;
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return TeamPairSyncLauncherKt.teamPairSyncLauncher(checker, conventionId, continuation);
    }
}
