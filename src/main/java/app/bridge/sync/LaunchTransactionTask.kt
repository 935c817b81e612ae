/*
 * Runs endTransactionTask for the team on DealerDao.scope2 and joins the job. On a normal return,
 * the receiver ref therefore holds the commit outcome.
 */
package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.launch

suspend fun BoolResultRef.launchTransactionTask(
    teamId: Int
) {
    val outerRef = this
    val scope = DealerDao.scope2
    scope.launch {
        outerRef.endTransactionTask(teamId)
    }
        .join()
}
