package com.quamelio.bridgetutor.fragment

import app.auction.PlayState
import app.bidding.viewmodel.BidSelectionHolder
import app.bridge.sync.GameController
import app.bridge.sync.GameSessionManager
import app.bridge.sync.TrickRepository
import app.bridge.tricks.SimAdapter
import app.db.cursor.BridgeRepositories

/* The simulations screen's names for the model. */

val BidSelectionHolder.gameController: GameController get() = delegate

/** Shows the simulation's tricks and result (simulation 0 is the deal as played). */
fun BidSelectionHolder.selectSimulation(simId: Int) = onDoBid(simId)

/** The deal being played. */
val GameController.currentDeal: GameSessionManager get() = reports

/**
 * The simulated plays of the current deal: the repository's play list (its tricks list holds the
 * selected simulation's tricks, and snapshots the same plays by id).
 */
@Suppress("UNCHECKED_CAST")
val TrickRepository.sims: List<PlayState> get() = pending as List<PlayState>

/** A simulation's id: its play number among the deal's plays (0 is the deal as played). */
val PlayState.wallId: Int get() = playId

fun SimAdapter.updateSimulations(list: List<PlayState>) {
    sims = list
    notifyDataSetChanged()
}

fun SimAdapter.getFirstItem(): PlayState? = sims.firstOrNull() as PlayState?

/** The row of the first simulation, -1 when there is none. */
fun SimAdapter.getFirstItemIndex(): Int = if (sims.isEmpty()) -1 else 0

var SimAdapter.selectedItem: Int
    get() = selectedPosition
    set(value) { selectedPosition = value }

/** The shared game controller of the repository graph. */
val BridgeRepositories.gameController: GameController? get() = gameRepository

/** Loads the controller's state if not done yet (as the repository graph does before building a view model). */
fun GameController.refresh() = ensureInitialized()
