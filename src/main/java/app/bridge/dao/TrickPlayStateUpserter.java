package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;

/** The name TrickPlayStateDao gives its trick_play_state update adapter (see TrickPlayStateUpdater). */
public final class TrickPlayStateUpserter extends TrickPlayStateUpdater {
    public TrickPlayStateUpserter(BridgeDatabase database, int variant) {
        super(database, variant);
    }
}
