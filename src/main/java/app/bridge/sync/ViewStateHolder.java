/*
 * Same pattern for a MatchScore backed by MatchScoreDaoImpl: the initial value and each load both
 * start from MatchScore(0, 0, 0, 0), and clear removes one stored score row by game state and
 * version.
 */
package app.bridge.sync;

import app.auction.MatchScore;
import app.bridge.dao.MatchScoreDaoImpl;
import runtime.Intrinsics;

public final class ViewStateHolder extends ObservableEntityHolder {
    public ViewStateHolder(MatchScoreDaoImpl matchScoreDaoImpl) {
        super(new MatchScore(0, 0, 0, 0), matchScoreDaoImpl);
        Intrinsics.checkNotNullParameter("dao", matchScoreDaoImpl);
    }

    @Override
    public final Object load() {
        return new MatchScore(0, 0, 0, 0);
    }
    /**
     * Deletes the score row (gameStateId, version) off the main thread; the dao's countTricks runs
     * that DELETE. A failure is logged.
     */
    public final void clear(int gameStateId, int version) {
        try {
            // Blocks the caller until the dao call on the IO dispatcher returns; a dao exception
            // is logged and mapped to 0, so only interruption reaches the catch below.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(), (scope, continuation) -> {
                try {
                    return dao.countTricks(gameStateId, version);
                } catch (Exception e) {
                    app.log.ErrorLogger.log(e);
                    return 0;
                }
            });
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
