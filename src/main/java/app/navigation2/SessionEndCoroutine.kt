package app.navigation2

import com.quamelio.bridgetutor.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Disables the controls, runs the auto-play loop and re-enables the game controls
 * when the session ends.
 */
suspend fun PlayBaseFragment.endSession() {
    setControlsEnabled(false)
    if (context != null) {
        (context as MainActivity).setGameControlsEnabled(false)
    }

    withContext(Dispatchers.Main) { delay(100L) }

    try {
        autoPlayAll()

        withContext(Dispatchers.Main) { delay(100L) }

    } finally {
        // Restore the game controls whether the loop finished or failed
        claimPending = false
        // Only the game controls are turned back on here. The cast assumes the host activity is
        // MainActivity.
        if (context != null) {
            (context as MainActivity).setGameControlsEnabled(true)
        }

        withContext(Dispatchers.Main) { delay(100L) }
    }
}
