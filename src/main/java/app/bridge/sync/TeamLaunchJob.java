package app.bridge.sync;

import app.db.BoolResultRef;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs teamLaunchJob (writes the holder's new record for (id, key, version)) as the block a
 * blocking launcher takes; result tells whether the write went through.
 */
public final class TeamLaunchJob implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final int id;
    public final int key;
    public final int version;
    public final SyncActionBase owner;
    public final BoolResultRef result;

    public TeamLaunchJob(int id, int key, int version, SyncActionBase owner, Continuation continuation, BoolResultRef result) {
        this.id = id;
        this.key = key;
        this.version = version;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return TeamLaunchJobKt.teamLaunchJob(owner, result, id, key, version, continuation);
    }
}
