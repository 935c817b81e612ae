package app.bridge.sync;

import app.auction.BoardScore;
import app.bridge.dao.BoardScoreDaoImpl;
import app.bridge.dao.TeamPlayerDao;
import app.concurrent.ViewBindings;
import app.db.BoolResultRef;
import java.util.ArrayList;
import java.util.List;

public class RoundDao<T> extends ListRepository<T> {

    public RoundDao(Class<T> cls, TeamPlayerDao dao) {
        super(cls, dao);
    }

    public RoundDao(BoardScoreDaoImpl dao) {
        super((Class<T>) BoardScore.class, dao);
    }

    /**
     * Launches the job without reading its result flag, so the caller never learns whether the
     * write succeeded.
     */
    public void recordTrickWin(int trickNumber, int auctionId) {
        BoolResultRef result = new BoolResultRef();
        ViewBindings.launch(scope, RoundTasksKt.updateVersionTask(trickNumber, auctionId, this, result));
    }

    public void recordTrickAndSeat(int a, int b, int c) {
        BoolResultRef result = new BoolResultRef();
        ViewBindings.launch(scope, RoundTasksKt.deleteByGameStateTask(a, b, c, this, result));
    }

    public void recordTrickPlay(int a, int b) {
        BoolResultRef result = new BoolResultRef();
        ViewBindings.launch(scope, RoundTasksKt.deleteVersionTask(a, b, this, result));
    }

    /**
     * Clears the cached items before reloading and waits for the reload. The reloaded items are
     * returned only if it succeeded. Otherwise the list captured right after clearing is returned.
     */
    /** The rows of one deal, partnership (or game) and version. */
    public List load(int dealId, int partnership, int version) {
        return loadRounds(dealId, partnership, version);
    }

    public List loadRounds(final int auctionId, final int stage, final int slideId) {
        setItems(new ArrayList());
        List previous = this.items;
        BoolResultRef result = new BoolResultRef();
        ViewBindings.runBlocking(RoundTasksKt.loadRoundsTask(auctionId, stage, slideId, this, result));
        boolean updated = result.value;
        List items = this.items;
        return updated ? items : previous;
    }

    /** Deletes the rows of (deal, partnership, version). */
    public final void delete(int dealId, int partnership, int version) {
        runOnDao(() -> ((app.bridge.dao.DealScoreDao) dao).deleteByGameState(dealId, partnership, version));
    }

    /** Saves the working rows (version 0) of (deal, partnership) as the saved copy (version 1). */
    public final void backup(int dealId, int partnership) {
        runOnDao(() -> ((app.bridge.dao.DealScoreDao) dao).updateVersion(dealId, partnership));
    }

    /** Makes the saved copy (version 1) of (deal, partnership) the working rows again. */
    public final void restoreBackup(int dealId, int partnership) {
        runOnDao(() -> ((app.bridge.dao.DealScoreDao) dao).deleteVersion(dealId, partnership));
    }

    /** Whether a row with the keys of obj is stored; the repositories that can tell override it. */
    public boolean exists(T obj) {
        return isValid(obj);
    }
}
