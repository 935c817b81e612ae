package app.simulation

import app.bidding.viewmodel.TutorPlayViewModel
import app.bridge.sync.ObservableEntityHolder
import jalberix.PlayEngine
import model.SimulationType

/** The simulation runs of the play info screen. */
object Simulator {
    /**
     * Plays simulated deal number runId: hands for the unseen seats dealt at random, the contract
     * of the auction played out. The holder's value is the final PlayState (contractMade tells
     * whether the contract made). runSimulation stores the play with its tricks as the deal's play runId
     * (data.Simulations), where the simulation list and the play info screen read them.
     */
    suspend fun simulateRound(runId: Int, searchType: SimulationType, viewModel: TutorPlayViewModel): ObservableEntityHolder<*> =
        PlayEngine.factoryInstance.runSimulation(runId, searchType, viewModel)
}
