/*
 * Holds a GameState, a DealState and two lists. setCurrentTurn writes one number as the game
 * state's next deal number and as the deal state's dsid and deal number.
 */
package app.bridge.sync;

import java.util.ArrayList;
import java.util.List;
import app.auction.DealState;
import app.auction.GameState;

public class StateHolder {
    public List bids = new ArrayList();
    public List history = new ArrayList();
    public final GameState state = new GameState();
    public final DealState gameState = new DealState();

    public void setCurrentTurn(int i) {
        this.state.nextDealNumber = i;
        this.gameState.dsid = i;
        this.gameState.dealNumber = i;
    }
}
