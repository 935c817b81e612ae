/*
 * Runs the team reload body on DealerDao's shared scope and awaits it, with output in result.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async

class ReloadTeamTask(private val owner: DealerDao, private val result: Ref.ObjectRef<Any?>) {
    suspend fun run() {
        DealerDao.scope.async { ReloadTeamTaskBody.run(owner, result) }.await()
    }
}
