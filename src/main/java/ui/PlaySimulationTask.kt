package ui

import app.auction.SimManagerState
import app.bridge.sync.GameController
import com.quamelio.bridgetutor.MainApplication
import kotlinx.coroutines.CoroutineScope

/**
 * After a simulation: the play info screen's select button is enabled once a simulation has been
 * run, as the screen does when it is shown.
 */
fun PlaySimulationTask(): suspend CoroutineScope.() -> Unit = {
    val state = GameController.instance?.timer?.getValue() as SimManagerState?
    val button = MainApplication.instance?.analyticsHelper?.game?.selectSimulationButton
    if (state != null && button != null) {
        button.isEnabled = state.latestSimId > 0
    }
}
