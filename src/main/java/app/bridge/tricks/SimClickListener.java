package app.bridge.tricks;

import app.auction.PlayState;

/**
 * Told which simulation row of the simulation list was tapped.
 */
public interface SimClickListener {
    void simSelected(PlayState sim);
}
