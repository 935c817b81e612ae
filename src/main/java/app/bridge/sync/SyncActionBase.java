package app.bridge.sync;

import app.bridge.dao.TrickDao;
import app.db.BoolResultRef;
import bindings.ViewBindings;
import checks.Intrinsics;

/**
 * Blocking wrappers over the sync runners. Each one hands its runner a fresh flag.
 */
public abstract class SyncActionBase extends ObservableEntityHolder {
    public SyncActionBase(Object entity, TrickDao trickDao) {
        super(entity, trickDao);
        // A null dao is rejected here.
        Intrinsics.checkNotNullParameter("dao", trickDao);
    }

    /** The held record (getValue), as the auction and play code call it. */
    public Object currentState() {
        return getValue();
    }

    /**
     * Whatever the runner writes to the flag is discarded.
     */
    public final void updateInBackground(int i, int i2, int i3) {
        BoolResultRef boolResultRef = new BoolResultRef();
        ViewBindings.runBlocking(new PairSyncRunner(i, i2, i3, this, null, boolResultRef));
    }

    /**
     * The answer is whatever the runner stored in the flag by the time runBlocking returns.
     */
    public final boolean tryInsert(int i, int i2, int i3) {
        BoolResultRef boolResultRef = new BoolResultRef();
        ViewBindings.runBlocking(new RoundSyncLauncher(i, i2, i3, this, null, boolResultRef));
        return boolResultRef.value;
    }

    public final boolean tryRemove(int i, int i2, int i3) {
        BoolResultRef boolResultRef = new BoolResultRef();
        ViewBindings.runBlocking(new RoomStateCheckLauncher(i, i2, i3, this, null, boolResultRef));
        return boolResultRef.value;
    }
}
