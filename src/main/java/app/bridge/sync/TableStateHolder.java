/*
 * Observable holder for a RubberScore backed by a RubberScoreDao. Its load always returns a new
 * default RubberScore, and clear removes one stored score row by game state and version.
 */
package app.bridge.sync;

import app.auction.RubberScore;
import app.bridge.dao.RubberScoreDao;
import runtime.Intrinsics;

public final class TableStateHolder extends ObservableEntityHolder {
    public TableStateHolder(RubberScoreDao rubberScoreDao) {
        super(new RubberScore(), rubberScoreDao);
        Intrinsics.checkNotNullParameter("dao", rubberScoreDao);
    }

    @Override
    public final Object load() {
        return new RubberScore();
    }
    /**
     * Deletes the score row (gameStateId, version) off the main thread; the dao's countTricks runs
     * that DELETE. A failure is logged.
     */
    public final void clear(int gameStateId, int version) {
        try {
            // runBlocking holds the calling thread until the IO lambda finishes; dao errors are
            // logged inside and turned into 0, so only interruption escapes.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(), (scope, continuation) -> {
                try {
                    return dao.countTricks(gameStateId, version);
                } catch (Exception e) {
                    app.log.ErrorLogger.log(e);
                    return 0;
                }
            });
        } catch (InterruptedException e) {
            // The interrupt flag is restored before the exception is wrapped, so code further up
            // the stack can still see it.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
