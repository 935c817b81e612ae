/*
 * Runs UpdateTask for the holder on that holder's own scope and suspends until it finishes.
 */
package app.bridge.sync

import app.db.BoolResultRef

suspend fun NestedLaunchTask(holder: ObservableEntityHolder<*>, result: BoolResultRef) {
    val scope = holder.scope
    ViewBindings.async(scope, null, 0, { UpdateTask(holder, result) }, 3).await()
}
