/*
 * Deletes the rows matched by the four keys through the repository's dao, directly in the calling
 * coroutine. result is true unless an exception occurs.
 */
package app.bridge.sync

import dao.TrickPerceivedDistributionsDao
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal fun trickDistributionInsertCoroutine(
    first: Int,
    second: Int,
    third: Int,
    fourth: Int,
    repository: TrickDistributionRepository,
    result: Ref.BooleanRef
): suspend CoroutineScope.() -> Unit = {
    result.element = try {
        val dao = repository.dao as TrickPerceivedDistributionsDao
        dao.deleteByFourKeys(first, second, third, fourth)
        true
    } catch (ex: Exception) {
        // The exception is passed to ob.c_2.a and swallowed, and it is reported only as false.
        ob.c_2.a(ex)
        false
    }
}
