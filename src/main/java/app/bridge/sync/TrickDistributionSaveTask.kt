/*
 * Deletes the trick perceived distributions that match the play and card keys, clears the
 * repository's cached items, and reports success in result.
 */
package app.bridge.sync

import app.bridge.dao.TrickPerceivedDistributionsDao
import app.db.BoolResultRef
import logging.ErrorLogger

suspend fun TrickDistributionSaveTask(first: Int, next: Int, repo: DealRepository2, result: BoolResultRef) {
    val holder: RepositoryHolder = repo
    val success = try {
        val baseDao = holder.dao
        val dao = baseDao as TrickPerceivedDistributionsDao
        dao.deleteByPlayAndCard(first, next)
        // The items are cleared only after the delete succeeds; if the delete throws, they stay as
        // they were and the result is false.
        holder.items = ArrayList()
        true
    } catch (e: Exception) {
        ErrorLogger.log(e)
        false
    }
    result.value = success
}
