/*
 * Runs loadTrickDistribution with the six ids on the repository's context, suspends until it
 * finishes, and returns its Boolean result.
 */
package app.bridge.sync

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun DealRepository2.playerRoundSyncTask(
	pid: Int,
    rid: Int,
    sid: Int,
    psid: Int,
    tid: Int,
    bid: Int
): Boolean {
	var succeeded = false
	coroutineScope {
		context.async { succeeded = loadTrickDistribution(pid, rid, sid, psid, tid, bid) }.await()
	}
	return succeeded
}
