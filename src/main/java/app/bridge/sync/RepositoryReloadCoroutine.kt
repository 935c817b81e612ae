/*
 * Runs SaveEntriesCoroutine in the list repository's scope and waits for its job to end.
 */
package app.bridge.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun repositoryReloadCoroutine(repository: ListRepository<*>): suspend CoroutineScope.() -> Unit = {
    repository.scope.launch(block = SaveEntriesCoroutine(repository)).join()
}
