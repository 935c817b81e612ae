package data

import app.auction.PlayState
import app.auction.Trick
import app.bridge.dao.PlayStateDaoImpl2
import app.bridge.sync.LoadPlayStatesTask
import app.bridge.sync.PlayStateTransactionTask
import app.bridge.sync.TrickRepository
import app.db.BoolResultRef
import com.quamelio.bridgetutor.db.BridgeDatabase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import logging.ErrorLogger

/*
 * The simulations of a deal as the play info screen reads them. A simulation is a play of the deal
 * stored in play_state (auction 1, version 0) under play_id = the simulation number (> 0), with
 * its tricks in trick under the same play_id; play 0 is the deal's own play.
 */

/** The deal's simulated plays and the tricks of the one shown: the trick repository. */
typealias SimulationStore = TrickRepository

/** Loads the deal's simulated plays into the store; loaded tells whether the read worked. */
fun LoadSimulationsTask(dealId: Int, store: SimulationStore, loaded: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    val result = BoolResultRef()
    LoadPlayStatesTask(result, store, dealId).run()
    loaded.element = result.value
}

/** Deletes the deal's simulated plays (every play but play 0). */
fun ResetSimulationsTask(dealId: Int, store: SimulationStore, reset: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    val result = BoolResultRef()
    PlayStateTransactionTask(dealId, store, result).run()
    reset.element = result.value
}

/** The tricks of one simulated play, read through the play DAO's database. */
class SimulationResults(val dao: Any) {
    private var list: List<Trick> = ArrayList()

    val items: List<Trick> get() = list

    fun setItems(items: List<Trick>) {
        list = items
    }
}

/** Loads the tricks of simulation simId of the deal; loaded tells whether the read worked. */
@Suppress("UNUSED_PARAMETER")
fun LoadSimulationResultsTask(dealId: Int, simId: Int, boardNumber: Int, results: SimulationResults, loaded: Ref.BooleanRef):
    suspend CoroutineScope.() -> Unit = {
    loaded.element = try {
        val trickDao = ((results.dao as PlayStateDaoImpl2).database as BridgeDatabase).getSettingsDao()
        @Suppress("UNCHECKED_CAST")
        results.setItems(trickDao.getTricksForPlay(dealId, simId, 0) as List<Trick>)
        true
    } catch (e: Exception) {
        ErrorLogger.log(e)
        false
    }
}
