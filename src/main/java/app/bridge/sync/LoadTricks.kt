/*
 * Replaces the DirectionCache's items with the tricks that TrickDao2 returns for three keys, then
 * sets the result to true; any exception is logged and gives false, leaving items unchanged.
 */
package app.bridge.sync

import app.db.BoolResultRef
import app.bridge.dao.TrickDao2
import logging.ErrorLogger

class LoadTricks(
    private val first: Int,
    private val second: Int,
    private val third: Int,
    private val repository: DirectionCache,
    private val result: BoolResultRef
) {
    suspend operator fun invoke() {
        try {
            repository.items = (repository.dao as TrickDao2).getTricksForPlay(first, second, third).toList()
            result.value = true
        } catch (ex: Exception) {
            ErrorLogger.log(ex)
            result.value = false
        }
    }
}
