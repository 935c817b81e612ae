/*
 * Launches EntityUpsertTask for the given id in the queue's scope and suspends until that job
 * ends.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun entityUpsertCoroutine(id: Int, queue: Queue, valueRef: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    queue.scope.launch(block = EntityUpsertTask(id, queue, valueRef)).join()
}
