package app.bridge.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.bridge.dao.TrickSource;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import s4.a0_2;

/** The entity holder's blocking jobs write and find its row through the dao. */
public class ObservableEntityHolderTest {

    /** A dao holding at most one row. */
    static final class RowDao implements TrickSource {
        Object row;
        final List<String> calls = new ArrayList<>();

        @Override public Object getTrickDetails(int id, int version) { return row; }
        @Override public boolean hasTrick(int id, int version) { calls.add("has " + id + " " + version); return row != null; }
        @Override public int countTricks(int id, int version) { calls.add("delete " + id + " " + version); row = null; return 1; }
        @Override public a0_2 loadTrickSummary(int id, int version) { return null; }
        @Override public void insert(Object obj) { calls.add("insert " + obj); row = obj; }
        @Override public void update(Object obj) { calls.add("update " + obj); row = obj; }
        @Override public void deleteAll() { row = null; }
    }

    static ObservableEntityHolder<Object> holder(RowDao dao, Object value) {
        return new ObservableEntityHolder<Object>(value, dao) {
            @Override public Object load() { return null; }
        };
    }

    @Test
    public void deleteAsyncWritesTheHeldValueInsertingThenUpdating() {
        // Callers run deleteAsync right after setting a fresh value, which the next load must find.
        RowDao dao = new RowDao();
        ObservableEntityHolder<Object> holder = holder(dao, "state");
        holder.deleteAsync(4, 0);
        holder.deleteAsync(4, 0);
        assertEquals("state", dao.row);
        assertEquals(List.of("has 4 0", "insert state", "has 4 0", "update state"), dao.calls);
    }

    @Test
    public void existsAsksTheDaoAndUpdateAsyncDeletesTheRow() {
        RowDao dao = new RowDao();
        dao.row = "saved";
        ObservableEntityHolder<Object> holder = holder(dao, null);
        assertTrue(holder.tryInsertBlocking(2, 1));
        holder.updateAsync(2, 1);
        assertEquals(List.of("has 2 1", "delete 2 1"), dao.calls);
    }
}
