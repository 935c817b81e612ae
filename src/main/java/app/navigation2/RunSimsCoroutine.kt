package app.navigation2

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.auction.PlayState
import app.auction.SimManagerState
import app.binding.GameInfoBinding
import app.bridge.bidding.Contract
import app.simulation.Simulator
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.MainApplication
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.fragment.PlayInfoFragment
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Runs full simulations from maxLevel through 13, updating the odds after each one; game controls
 * stay disabled until the finally block.
 */
suspend fun runSims(fragment: PlayInfoFragment, simLevel: Int, maxLevel: Int) {
    try {
        val context = MainActivity.getCurrentActivity()
        if (context != null) {
            (context as MainActivity).setGameControlsEnabled(false)
        }
        val viewModelTricks = fragment.getViewModel().getTricks()
        val simManagerState: SimManagerState = viewModelTricks.getValue() as SimManagerState
        simManagerState.setLatestSimId(simLevel)
        viewModelTricks.setValue(simManagerState)
        viewModelTricks.isLoaded()
        PlayInfoFragment.loadPlayInfo(fragment)

        val instance = MainApplication.getInstance()!!
        var idx = maxLevel
        // One simulation per level until level 12 or until the run is stopped
        while (idx <= 12 && !instance.crash_reporting_enabled) {
            val simulateRound = Simulator.simulateRound(idx, Contract.SRT_FULL_SIM,
                fragment.getViewModel())
            if ((simulateRound.getValue() as PlayState).getContractMade()) {
                instance.setStartCount(instance.getStartCount() + 1)
            }
            // Whole percent, truncated: a start count of 3 at level 4 gives 75.
            val ii = (instance.getStartCount() / idx.toDouble() * 100.0).toInt().toString()
            fragment.getViewModel().setOddsPercent(idx, instance.getStartCount(), ii)
            PlayInfoFragment.loadPlayInfo(fragment)
            idx++
        }
        // The loop ends either past level 12 or on the flag, and the flag tells which.
        if (!instance.crash_reporting_enabled) {
            val simulateRound2 = Simulator.simulateRound(13, Contract.SRT_FULL_SIM,
                fragment.getViewModel())
            if ((simulateRound2.getValue() as PlayState).getContractMade()) {
                instance.setStartCount(instance.getStartCount() + 1)
            }
            // Same ratio with a percent sign: a start count of 10 gives 76%.
            val str = (instance.getStartCount() / 13.0 * 100.0).toInt().toString() + "%"
            fragment.getViewModel().setOddsPercent(13, instance.getStartCount(), str)
            if (MainApplication.bootstrapHelper.getCurrentActivity() != null) {
                val gameInfoBinding = instance.getAnalyticsHelper().getBinding() as GameInfoBinding
                val textView = gameInfoBinding.contractValue as TextView
                fragment.getViewModel().bindTextView(textView, instance.getLifecycleOwner()!!)
                (gameInfoBinding.roomValue as Button).setEnabled(true)
                instance.setInitialized(false)
                gameInfoBinding.dealNumberText.setText(instance.getString(R.string.odds_of_making))
                (gameInfoBinding.contractText as TextView).setText(instance.getString(R.string.run_sims))
                fragment.getProgressBar().setVisibility(View.GONE)
            }
        } else if (MainApplication.bootstrapHelper.getCurrentActivity() != null) {
            val gameInfoBinding = instance.getAnalyticsHelper().getBinding() as GameInfoBinding
            (gameInfoBinding.roomValue as Button).setEnabled(true)
            (gameInfoBinding.dealerValue as Button).setEnabled(true)
            instance.setInitialized(false)
            // Cleared so the next run is not stopped at once.
            instance.setCrash_reporting_enabled(false)
            gameInfoBinding.dealNumberText.setText(instance.getString(R.string.sim_complete))
            (gameInfoBinding.contractText as TextView).setText(instance.getString(R.string.continue_sims))
            fragment.getProgressBar().setVisibility(View.GONE)
        }
    } finally {
        // Runs on normal end, exception or cancellation, so the controls always come back.
        val activity = MainActivity.getCurrentActivity()
        if (activity != null) {
            (activity as MainActivity).setGameControlsEnabled(true)
            // In a cancelled coroutine, delay would throw at once; NonCancellable lets the pause
            // finish.
            withContext(NonCancellable) {
                delayCoroutine()
            }
        }
    }
}
