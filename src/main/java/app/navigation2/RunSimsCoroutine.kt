/*
 * Runs a series of full simulated rounds for a play-info fragment and, after each round, updates
 * the running percentage of made contracts. Game controls are disabled first and re-enabled in the
 * finally block, so they come back even if the run throws or is cancelled. The loop runs levels
 * maxLevel through 12, and one last round at level 13 sets the final figure and resets the
 * simulation controls. Setting crashReportingEnabled stops the run early. The made-contract count
 * lives in the application's startCount.
 */
package app.navigation2

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.auction.PlayState
import app.auction.SimManagerState
import app.binding.GameInfoBinding
import app.bridge.bidding.Contract
import app.simulation.Simulator
import model.SimulationType
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.MainApplication
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.fragment.PlayInfoFragment
import com.quamelio.bridgetutor.fragment.simScores
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

suspend fun runSims(fragment: PlayInfoFragment, simLevel: Int, maxLevel: Int) {
    try {
        val context = MainActivity.instance
        if (context != null) {
            (context as MainActivity).setGameControlsEnabled(false)
        }
        val viewModelTricks = fragment.viewModel.repository.simScores
        // Stores simLevel as the latest simulation id and writes the state back before the first
        // play-info refresh.
        val simManagerState: SimManagerState = viewModelTricks.getValue() as SimManagerState
        simManagerState.latestSimId = simLevel
        viewModelTricks.setValue(simManagerState)
        viewModelTricks.isLoaded()
        PlayInfoFragment.loadPlayInfo(fragment)

        // Throws if no application instance exists. The finally block still re-enables the
        // controls.
        val instance = MainApplication.instance!!
        var idx = maxLevel
        // One simulation per level until level 12 or until the run is stopped
        while (idx <= 12 && !instance.crashReportingEnabled) {
            val simulateRound = Simulator.simulateRound(idx, SimulationType.SRT_FULL_SIM,
                fragment.viewModel)
            if ((simulateRound.getValue() as PlayState).contractMade) {
                instance.startCount++
            }
            // Made count over current level, truncated. For example, 3 made by level 4 gives 75.
            val ii = (instance.startCount / idx.toDouble() * 100.0).toInt().toString()
            fragment.viewModel.setOddsPercent(idx, instance.startCount, ii)
            PlayInfoFragment.loadPlayInfo(fragment)
            idx++
        }
        if (!instance.crashReportingEnabled) {
            val simulateRound2 = Simulator.simulateRound(13, SimulationType.SRT_FULL_SIM,
                fragment.viewModel)
            if ((simulateRound2.getValue() as PlayState).contractMade) {
                instance.startCount++
            }
            // Unlike the loop's figure, this one carries a percent sign. For example, 10 made of
            // 13 gives 76%.
            val str = (instance.startCount / 13.0 * 100.0).toInt().toString() + "%"
            fragment.viewModel.setOddsPercent(13, instance.startCount, str)
            if (MainActivity.instance != null) {
                val gameInfoBinding = instance.analyticsHelper!!.game
                val textView = gameInfoBinding.textViewAnswer
                fragment.viewModel.bindTextView(textView, instance.lifecycleOwner!!)
                (gameInfoBinding.selectSimulationButton as Button).setEnabled(true)
                instance.initialized = false
                gameInfoBinding.oddsOfMaking.setText(instance.getString(R.string.odds_of_making))
                (gameInfoBinding.textViewRunText as TextView).setText(instance.getString(R.string.run_sims))
                fragment.progressBar.setVisibility(View.GONE)
            }
        } else if (MainActivity.instance != null) {
            val gameInfoBinding = instance.analyticsHelper!!.game
            (gameInfoBinding.selectSimulationButton as Button).setEnabled(true)
            (gameInfoBinding.runSimulationButton as Button).setEnabled(true)
            instance.initialized = false
            instance.crashReportingEnabled = false
            gameInfoBinding.oddsOfMaking.setText(instance.getString(R.string.sim_complete))
            (gameInfoBinding.textViewRunText as TextView).setText(instance.getString(R.string.continue_sims))
            fragment.progressBar.setVisibility(View.GONE)
        }
    } finally {
        val activity = MainActivity.instance
        if (activity != null) {
            (activity as MainActivity).setGameControlsEnabled(true)
            // NonCancellable lets the short pause finish even when the coroutine was cancelled.
            withContext(NonCancellable) {
                delayCoroutine()
            }
        }
    }
}
