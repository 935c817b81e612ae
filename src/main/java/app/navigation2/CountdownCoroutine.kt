package app.navigation2

import com.quamelio.bridgetutor.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Counts the pending delay down in 500 ms steps, moving the highlight to the next seat on
 * each step, and re-enables the controls when done.
 */
suspend fun PlayBaseFragment.runCountdown() {
    // A detached fragment returns before any control is disabled, so nothing is left for the
    // finally block to restore.
    if (context == null) return
    setControlsEnabled(false)

    when (playViewModel.getGameType()) {
        GameType.GT_RUBBER -> updateCardOffset(this, 1)
        else -> {
            updateCardOffset(this, 1)
            updateCardOffset(this, 2)
        }
    }

    withContext(Dispatchers.Main) { pauseOneTenthSecond() }

    try {
        if (context != null) {
            (context as MainActivity).setGameControlsEnabled(false)
        }

        // Fails with a null-pointer error if the queue holds no state; the finally block still
        // re-enables the controls.
        val initialDelay = playViewModel.gameController.primaryQueue.getValue()!!.finalDelay
        val dealer = playViewModel.seatFor(1)
        var currentDelay = initialDelay
        var currentSeat = dealer
        // A zero or negative delay skips the loop. Otherwise each 500 ms step moves one seat on,
        // e.g. 1200 ms runs three steps: 700, 200, then -300 ends it.
        if (currentDelay > 0) {
            while (true) {
                delay(500L)
                // Advance to the next seat and highlight it
                currentSeat = currentSeat.next()
                highlightScoreViews()
                colorPlayerLabel(currentSeat)
                currentDelay -= 500L
                val queue = playViewModel.gameController.primaryQueue
                val state = queue.getValue()!!
                state.finalDelay = currentDelay
                // The state is changed in place and then set again so the queue publishes the
                // remaining delay.
                queue.setValue(state)
                queue.trackState()

                if (currentDelay <= 0) {
                    break
                }
            }
        }

        withContext(Dispatchers.Main) { pauseOneTenthSecondB() }

    } finally {
        // Restore the controls whether the countdown finished or failed
        handLayoutGroup?.cancel()
        setControlsEnabled(true)
        if (context != null) {
            (context as MainActivity).setGameControlsEnabled(true)
        }

        withContext(Dispatchers.Main) { pauseOneTenthSecondC() }
    }
}
