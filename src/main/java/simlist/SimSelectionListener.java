package simlist;

import app.bridge.tricks.SimClickListener;

/**
 * The simulation list's owner (SimsInfoFragment): told which simulation row was tapped.
 */
public interface SimSelectionListener extends SimClickListener {
}
