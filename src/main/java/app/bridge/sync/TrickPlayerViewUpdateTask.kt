/*
 * Deletes the trick player view rows that match a five-part card key through the repository's DAO
 * and reports success in result.
 */
package app.bridge.sync

import app.bridge.dao.TrickPlayerViewDao
import app.db.BoolResultRef
import logging.ErrorLogger

suspend fun TrickPlayerViewUpdateTask(first: Int, next: Int, round: Int, index: Int, source: Int, repo: ItemRepository, result: BoolResultRef) {
    val holder: RepositoryHolder = repo
    val success = try {
        val baseDao = holder.dao
        val dao = baseDao as TrickPlayerViewDao
        // A failing cast or delete is logged and reported as false, while a delete that matches
        // zero rows still counts as success.
        dao.deleteByCardKey(first, next, round, index, source)
        true
    } catch (e: Exception) {
        ErrorLogger.log(e)
        false
    }
    result.value = success
}
