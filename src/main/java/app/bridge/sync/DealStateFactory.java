/*
 * Holds one SimManagerState in an ObservableEntityHolder and can put it back to its starting
 * values. The constructor and load both supply a fresh SimManagerState. resetToDefaults instead
 * edits the current value in place, clearing the simulation results and the four hands, and then
 * passes that same object to setInitialValue. notifyChanged simply runs that reset.
 */
package app.bridge.sync;

import app.auction.SimManagerState;
import app.bridge.dao.SimManagerStateDao;
import java.util.ArrayList;

public final class DealStateFactory extends ObservableEntityHolder {
    public DealStateFactory(SimManagerStateDao simManagerStateDao) {
        super(new SimManagerState(), simManagerStateDao);
    }

    @Override
    public final Object load() {
        return new SimManagerState();
    }

    public final void resetToDefaults() {
        Object value = getValue();
        x9.b_2.o(value);
        SimManagerState simManagerState = (SimManagerState) value;
        simManagerState.isRunButtonEnabled = true;
        simManagerState.oddsPercent = "---";
        simManagerState.contractsMade = 0;
        simManagerState.latestSimId = -1;
        simManagerState.selectedSimId = 0;
        simManagerState.simNsTricks = 0;
        simManagerState.simEwTricks = 0;
        simManagerState.simContractMade = false;
        simManagerState.simContractDiff = 0;
        simManagerState.simContractCode = "-";
        // Each hand gets its own new ArrayList, so the four hands never share one list.
        simManagerState.southHand = new ArrayList<>();
        simManagerState.westHand = new ArrayList<>();
        simManagerState.northHand = new ArrayList<>();
        simManagerState.eastHand = new ArrayList<>();
        // The edited object, not a new one, is handed to setInitialValue, so any code already
        // holding the old value sees the reset fields as well.
        setInitialValue(simManagerState);
        isLoaded();
    }

    /** The deal or the auction changed, so the simulations and their odds no longer hold. */
    public final void notifyChanged() {
        resetToDefaults();
    }
}
