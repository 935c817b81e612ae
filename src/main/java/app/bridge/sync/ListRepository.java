package app.bridge.sync;

import fb.Dispatchers;
import g5.ViewBindings;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import app.bridge.dao.TeamPlayerDao;
import kotlin.jvm.internal.Ref.BooleanRef;
import x9.Intrinsics;

/**
 * Keeps an in-memory entries list and moves it to or from the dao through jobs that block until
 * they finish.
 */
public class ListRepository<T> {
    public final TeamPlayerDao dao;
    public final kotlinx.coroutines.CoroutineScope scope;
    public List<Object> items = new ArrayList<>();

    public ListRepository(Class<T> cls, TeamPlayerDao teamPlayerDao) {
        Intrinsics.checkNotNullParameter("dao", teamPlayerDao);
        this.dao = teamPlayerDao;
        // Work launched on this scope runs on the IO dispatcher.
        this.scope = ViewBindings.coroutineScope(ViewBindings.plus(Intrinsics.supervisorJob(), Dispatchers.IO));
    }

    /** The scope the jobs run on, as the list bodies reach it. */
    public final kotlinx.coroutines.CoroutineScope getContext() {
        return scope;
    }

    /** The scope the jobs run on, under the name the save and clear launchers use. */
    public final kotlinx.coroutines.CoroutineScope getDispatcher() {
        return scope;
    }

    public boolean isValid(T obj) {
        return false;
    }

    public final void refresh() {
        BooleanRef booleanRef = new BooleanRef();
        ViewBindings.runBlocking(ListTasksKt.refreshListTask(1, this, booleanRef));
    }

    /**
     * Entries are cleared first. The call blocks until RunTeamScope finishes, and the two
     * arguments are passed to it unchanged.
     */
    public final List fetchRange(int i, int i2) {
        setItems(new ArrayList());
        List list = this.items;
        BooleanRef booleanRef = new BooleanRef();
        ViewBindings.runBlocking(ListTasksKt.fetchRangeTask(i, i2, this, booleanRef));
        // falls back to the list set before the load when it did not succeed
        return booleanRef.element ? this.items : list;
    }

    /**
     * The list is replaced before the job runs, so the job works on the new list.
     */
    public final void setItemsAndSync(ArrayList arrayList) {
        setItems(arrayList);
        ViewBindings.runBlocking(new FlushTask(this, null));
    }

    /**
     * Replaces entries, then blocks until ResetLaunchTask has finished.
     */
    public final void saveAll(List list) {
        Intrinsics.checkNotNullParameter("list", list);
        setItems(list);
        BooleanRef booleanRef = new BooleanRef();
        ViewBindings.runBlocking(ListTasksKt.saveAllTask(this, booleanRef));
    }

    /** The items, as the reset job clears them. */
    public final List<Object> getValue() {
        return this.items;
    }

    public final void setValue(List<Object> list) {
        setItems(list);
    }

    public final List getItems() {
        return this.items;
    }

    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter("list", list);
        this.items = list;
    }

    /**
     * As with setItemsAndSync, the list is swapped in before the blocking job starts.
     */
    public final void replaceAndPersist(ArrayList arrayList) {
        setItems(arrayList);
        ViewBindings.runBlocking(RepositoryReloadCoroutineKt.repositoryReloadCoroutine(this));
    }

    /** Runs one DAO call on the IO dispatcher and waits for it; a failure is logged and rethrown. */
    protected final void runOnDao(Runnable call) {
        try {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(), (scope, continuation) -> {
                try {
                    call.run();
                } catch (Exception e) {
                    app.log.ErrorLogger.log(e);
                    throw e;
                }
                return kotlin.Unit.INSTANCE;
            });
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** Inserts the rows and waits until they are stored. */
    public final void insertAll(List list) {
        Intrinsics.checkNotNullParameter("list", list);
        runOnDao(() -> dao.insertAll(list));
    }

    /** Writes each row over the stored one with the same keys, and waits. */
    public final void updateAll(List list) {
        Intrinsics.checkNotNullParameter("list", list);
        runOnDao(() -> {
            for (Object item : list) {
                dao.update(item);
            }
        });
    }
}
