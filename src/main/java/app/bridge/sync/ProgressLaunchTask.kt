/*
 * Runs the progress body on GameStates.scope and awaits it; the body writes its output into
 * result.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import app.bridge.dao.ProgressDao

class ProgressLaunchTask(private val result: Ref.ObjectRef<Any?>, private val dao: ProgressDao, private val teamId: Int, private val pairId: Int) {
    suspend fun run() {
        GameStates.scope.async { ProgressBody.run(result, dao, teamId, pairId) }.await()
    }
}
