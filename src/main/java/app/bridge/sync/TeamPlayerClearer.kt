/*
 * Deletes team-player rows for one version through the owner's DAO, then empties the owner's
 * items; success goes to result.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import ob.ErrorLogger
import app.bridge.dao.TeamPlayerDao

class TeamPlayerClearer(private val version: Int, private val owner: ExistsHolder, private val result: Ref.BooleanRef) {
    suspend fun run() {
        // If deletion throws, the error is logged, items stay as they were and false is reported.
        val ok = try {
            val dao = owner.dao as TeamPlayerDao
            dao.deleteByVersion(version)
            owner.items = mutableListOf()
            true
        } catch (e: Exception) { ErrorLogger.log(e); false }
        result.element = ok
    }
}
