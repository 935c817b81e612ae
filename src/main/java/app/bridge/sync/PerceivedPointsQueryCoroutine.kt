/*
 * Loads the rows that match state, auction, bid number and version into repository.items as a new
 * mutable list, and sets result to true, or to false if any exception is raised.
 */
package app.bridge.sync

import app.bridge.dao.PerceivedPointsDao
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal fun perceivedPointsQueryCoroutine(
    auctionStateId: Int,
    auctionId: Int,
    bidNumber: Int,
    version: Int,
    repository: LessonRepository2,
    result: Ref.BooleanRef
): suspend CoroutineScope.() -> Unit = {
    result.element = try {
        val dao = repository.dao as PerceivedPointsDao
        repository.items = dao
            .findByStateAuctionBidVersion(auctionStateId, auctionId, bidNumber, version)
            .toMutableList()
        true
    } catch (ex: Exception) {
        // The exception is passed to ob.c_2.a and not rethrown, and items keeps its old contents.
        ob.c_2.a(ex)
        false
    }
}
