/*
 * Looks up a trick through the DAO, cast to AuctionStateDao, using the three integer keys, and
 * stores it in the shared ValueRef for a caller to read after invoke returns.
 */
package app.bridge.sync

import app.db.ValueRef
import app.bridge.dao.AuctionStateDao
import app.bridge.dao.EntityDao
import logging.ErrorLogger

internal class LoadAuctionState(
    private val result: ValueRef,
    private val dao: EntityDao,
    private val first: Int,
    private val second: Int,
    private val third: Int
) {
    suspend operator fun invoke() {
        try {
            // Any failure, including a wrong DAO type, yields null after logging.
            result.value = (dao as AuctionStateDao).findTrick(first, second, third)
        } catch (ex: Exception) {
            ErrorLogger.log(ex)
            result.value = null
        }
    }
}
