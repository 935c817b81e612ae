/*
 * Launches TrickPerceivedUpdateTask with five ids in the repository's scope and hands valueRef to
 * the task. The body returns only once the task has ended.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun trickPerceivedUpdateCoroutine(
    first: Int,
    second: Int,
    third: Int,
    fourth: Int,
    fifth: Int,
    repository: TrickPerceivedRepository,
    valueRef: Ref.BooleanRef
): suspend CoroutineScope.() -> Unit = {
    repository.scope.launch(
        block = TrickPerceivedUpdateTask(first, second, third, fourth, fifth, repository, valueRef)
    ).join()
}
