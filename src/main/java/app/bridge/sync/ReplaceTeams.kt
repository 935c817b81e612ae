/*
 * Deletes a table's teams through TeamDao, empties the owner's cached items and reports through
 * callback whether both steps finished without an exception.
 */
package app.bridge.sync

import app.bridge.dao.TeamDao
import kotlin.jvm.internal.Ref
import logging.ErrorLogger

/** Deletes the teams of a table and clears the cached list. */
internal class ReplaceTeams(
    private val tableIndex: Int,
    private val owner: TeamPairSyncRepository,
    private val callback: Ref.BooleanRef
) {

    suspend operator fun invoke() {
        val cleared = try {
            (owner.dao as TeamDao).deleteTeams(tableIndex)
            // This runs only if the delete returned, so a failed delete leaves the cache intact.
            owner.items = mutableListOf()
            true
        } catch (e: Exception) {
            ErrorLogger.log(e)
            false
        }
        callback.element = cleared
    }
}
