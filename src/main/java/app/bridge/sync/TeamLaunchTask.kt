/*
 * Runs the team launch body for id on DealerDao.scope and awaits it; success lands in result.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async

class TeamLaunchTask(private val id: Int, private val owner: DealerDao, private val result: Ref.BooleanRef) {
    suspend fun run() {
        DealerDao.scope.async { TeamLaunchBody.run(id, owner, result) }.await()
    }
}
