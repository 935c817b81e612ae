/*
 * Returns a body that runs ListSaveTask in DatabaseLoader's scope and waits for it with join.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun databaseLoadCoroutine(valueRef: Ref.ObjectRef<Any?>, id: Int): suspend CoroutineScope.() -> Unit = {
    DatabaseLoader.scope.launch(block = ListSaveTask(valueRef, id)).join()
}
