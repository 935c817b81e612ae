/*
 * Launches RepositoryClearTask in the repository's scope and suspends on join, so the body
 * finishes only after the task does.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun repositoryClearCoroutine(
    repository: RepositoryClear,
    valueRef: Ref.BooleanRef
): suspend CoroutineScope.() -> Unit = {
    repository.scope.launch(block = RepositoryClearTask(repository, valueRef)).join()
}
