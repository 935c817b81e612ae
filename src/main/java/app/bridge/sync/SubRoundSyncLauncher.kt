/*
 * Runs loadPlayState with the three ids on the repository's context, waits for it, and returns its
 * result.
 */
package app.bridge.sync

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun TrickRepository.subRoundSyncLauncher(pid: Int, sid: Int, psid: Int): Boolean {
	var succeeded = false
	coroutineScope {
		context.async { succeeded = loadPlayState(pid, sid, psid) }.await()
	}
	return succeeded
}
