package app.bridge.sync;

import static org.junit.Assert.assertEquals;

import app.bridge.dao.TeamPlayerDao;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The list repository's blocking jobs reach the dao and bring its rows back. */
public class ListRepositoryTest {

    /** A dao over one in-memory table of rows. */
    static final class TableDao implements TeamPlayerDao {
        final List<Object> rows = new ArrayList<>();
        final List<String> calls = new ArrayList<>();

        @Override public ArrayList findFromTeam(int teamId, int version) {
            calls.add("find " + teamId + " " + version);
            return new ArrayList<>(rows);
        }
        @Override public void insertAll(List list) { rows.addAll(list); }
        @Override public void deleteByVersion(int version) { calls.add("delete " + version); }
        @Override public void insert(Object obj) { rows.add(obj); }
        @Override public void update(Object obj) { calls.add("update " + obj); }
        @Override public void deleteAll() { rows.clear(); }
    }

    @Test
    public void fetchRangeReturnsTheDaoRows() {
        TableDao dao = new TableDao();
        dao.rows.addAll(Arrays.asList("a", "b"));
        ListRepository<Object> repository = new ListRepository<>(Object.class, dao);
        assertEquals(Arrays.asList("a", "b"), repository.fetchRange(3, 0));
        assertEquals(Arrays.asList("find 3 0"), dao.calls);
    }

    @Test
    public void saveAllInsertsNewRowsAndRefreshDeletesVersionOne() {
        TableDao dao = new TableDao();
        ListRepository<Object> repository = new ListRepository<>(Object.class, dao);
        repository.saveAll(new ArrayList<>(Arrays.asList("x", "y")));
        assertEquals(Arrays.asList("x", "y"), dao.rows);
        repository.refresh();
        assertEquals(Arrays.asList("delete 1"), dao.calls);
    }
}
