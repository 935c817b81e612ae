/*
 * Holds a PlayInfoState entity through the observable holder base; load always yields a new, empty
 * PlayInfoState.
 */
package app.bridge.sync;

import app.bridge.dao.PlayStateDaoImpl;
import app.auction.PlayInfoState;

public final class PlayStateManager extends ObservableEntityHolder {
    public PlayStateManager(PlayStateDaoImpl playStateDaoImpl) {
        super(new PlayInfoState(), playStateDaoImpl);
    }

    @Override
    public final Object load() {
        return new PlayInfoState();
    }
}
