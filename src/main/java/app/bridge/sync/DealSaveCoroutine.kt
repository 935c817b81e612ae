/*
 * Returns a body that launches DealSaveTask in the repository's scope, hands valueRef to the task,
 * and suspends until the task completes.
 */
package app.bridge.sync

import entity.Deal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun dealSaveCoroutine(
    repository: DealRepository,
    deal: Deal,
    valueRef: Ref.BooleanRef
): suspend CoroutineScope.() -> Unit = {
    repository.scope.launch(block = DealSaveTask(repository, deal, valueRef)).join()
}
