/*
 * Produces a body that runs PairUpdateTask with both ids in the repository's scope and joins it,
 * so the body returns only after the task finishes.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun pairUpdateCoroutine(
    first: Int,
    second: Int,
    repository: TrickRepository,
    valueRef: Ref.BooleanRef
): suspend CoroutineScope.() -> Unit = {
    repository.scope.launch(block = PairUpdateTask(first, second, repository, valueRef)).join()
}
