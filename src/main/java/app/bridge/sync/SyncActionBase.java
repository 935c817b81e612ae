package app.bridge.sync;

import app.bridge.dao.TrickDao;
import app.db.BoolResultRef;
import bindings.ViewBindings;
import checks.Intrinsics;

/**
 * Blocking wrappers over the sync runners. Each one hands its runner a fresh flag.
 */
public abstract class SyncActionBase extends ObservableEntityHolder {
    public SyncActionBase(Object entity, app.bridge.dao.TrickSource trickDao) {
        super(entity, trickDao);
        // A null dao is rejected here.
        Intrinsics.checkNotNullParameter("dao", trickDao);
    }

    /** The scope the holder's jobs run on. */
    public final kotlinx.coroutines.CoroutineScope getContext() {
        return scope;
    }

    /**
     * Loads the row of (id, second key, version) into the held value; true when a row was found,
     * false when there is none or the load failed (logged).
     */
    public final boolean loadRoomState(int id, int key, int version) {
        try {
            Object row = dao instanceof app.bridge.dao.AuctionStateDao
                    ? ((app.bridge.dao.AuctionStateDao) dao).findTrick(id, key, version)
                    : ((TrickDao) dao).findTrick(id, key, version);
            if (row == null) {
                return false;
            }
            dispatchValue(row);
            return true;
        } catch (Exception e) {
            logging.ErrorLogger.log(e);
            return false;
        }
    }

    /** Whether the row (id, key, version) is stored, e.g. the saved copy (version 1). */
    public final boolean hasSavedVersion(int id, int key, int version) {
        return tryRemove(id, key, version);
    }

    /** A blank record, as the auction code names load(). */
    public Object newRecord() {
        return load();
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
        ViewBindings.runBlocking(SyncTasksKt.roomLoadTask(i, i2, i3, this, boolResultRef));
        return boolResultRef.value;
    }

    public final boolean tryRemove(int i, int i2, int i3) {
        BoolResultRef boolResultRef = new BoolResultRef();
        ViewBindings.runBlocking(SyncTasksKt.roomExistsTask(i, i2, i3, this, boolResultRef));
        return boolResultRef.value;
    }
}
