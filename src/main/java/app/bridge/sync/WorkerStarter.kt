/*
 * Runs a DealScoreLoader for the team on PlayDao.scope3, passing it the shared state reference,
 * and suspends until it completes.
 */
package app.bridge.sync

import app.db.ValueRef
import kotlinx.coroutines.async

internal class WorkerStarter(
    private val state: ValueRef,
    private val teamId: Int,
) {
    suspend fun load() {
        PlayDao.scope3.async {
            DealScoreLoader(
                state, teamId
            ).load()
        }.await()
    }
}
