/*
 * Looks up bid-info rows for a four-part key, decodes them into the holder's items, and passes the
 * re-encoded cards back through result.
 */
package app.bridge.sync

import app.bridge.dao.BidInfoDao
import app.db.ValueRef
import logging.ErrorLogger

suspend fun BidInfoQueryTask(first: Int, next: Int, round: Int, index: Int, trick: BidInfoExistenceChecker, result: ValueRef) {
    val holder: RepositoryHolder = trick
    val list = try {
        val baseDao = holder.dao
        val dao = baseDao as BidInfoDao
        val rows = dao.findByKey(first, next, round, index)
        val decoded = CardCodec.decodeCards(rows)
        holder.items = decoded
        // The holder's items are already replaced if this re-encode throws, and the result then
        // becomes null.
        CardCodec.encodeCards(decoded)
    } catch (e: Exception) {
        // Any failing cast, query or codec step is logged and sets the result value to null.
        ErrorLogger.log(e)
        null
    }
    result.value = list
}
