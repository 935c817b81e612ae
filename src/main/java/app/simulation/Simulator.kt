package app.simulation

import app.bidding.viewmodel.TutorPlayViewModel
import app.bridge.dao.PlayStateDao
import app.bridge.sync.ObservableEntityHolder
import jalberix.PlayEngine
import model.SimulationType

/** The simulation runs of the play info screen. */
object Simulator {
    /**
     * Plays simulated deal number runId: hands for the unseen seats dealt at random, the contract
     * of the auction played out. The holder's value is the final PlayState (contractMade tells
     * whether the contract made). The play is stored as the deal's play runId (data.Simulations), where the
     * simulation list reads it.
     */
    suspend fun simulateRound(runId: Int, searchType: SimulationType, viewModel: TutorPlayViewModel): ObservableEntityHolder<*> =
        PlayEngine.factoryInstance.runSimulation(runId, searchType, viewModel).also { (it.dao as PlayStateDao).insert(it.value) }
}
