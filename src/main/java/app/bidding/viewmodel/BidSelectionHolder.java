/*
 * Records which simulation the user picked and copies that choice's trick counts and contract
 * result into the simulation-manager state held by the game controller's timer holder. A nonzero
 * id whose snapshot is missing still changes the selection but leaves the four result fields
 * untouched.
 */
package app.bidding.viewmodel;

import androidx.lifecycle.x0_2;

import app.bridge.sync.GameController;
import app.bridge.sync.ObservableEntityHolder;

import app.auction.PlayState;
import app.auction.SimManagerState;

import app.db.cursor.BridgeRepositories;

public final class BidSelectionHolder extends x0_2 {
    public final GameController delegate;

    public BidSelectionHolder(GameController placeHelper, BridgeRepositories repositories) {
        super();
        this.delegate = placeHelper;
    }

    /**
     * The current play state comes from queue 1 and is read even for a nonzero id. It must be
     * non-null when simId is 0, because its fields are read directly; for example simId 0 copies
     * nsTricks, ewTricks, contractMade and contractDiff from it.
     */
    public final void onDoBid(int simId) {
        GameController placeHelper = this.delegate;
        Object value = placeHelper.selectQueue(1).getValue();


        PlayState current = (PlayState) value;

        // simId 0 takes the current play state; any other id takes the stored snapshot with that id.
        PlayState simSnap = simId == 0 ? null : (PlayState) placeHelper.points.cache.get(simId);

        ObservableEntityHolder placeHelper_timer = placeHelper.timer;
        SimManagerState sim = (SimManagerState) placeHelper_timer.getValue();
        sim.selectedSimId = simId;
        if (simId == 0) {
            sim.simNsTricks = current.nsTricks;
            sim.simEwTricks = current.ewTricks;
            sim.simContractMade = current.contractMade;
            sim.simContractDiff = current.contractDiff;
        } else if (simSnap != null) {
            sim.simNsTricks = simSnap.nsTricks;
            sim.simEwTricks = simSnap.ewTricks;
            sim.simContractMade = simSnap.contractMade;
            sim.simContractDiff = simSnap.contractDiff;
        }
        // The edited object is pushed back with setValue before deleteAsync, which gets the same
        // object's id and version.
        placeHelper_timer.setValue(sim);
        placeHelper_timer.deleteAsync(sim.simManagerStateId, sim.version);
    }
}
