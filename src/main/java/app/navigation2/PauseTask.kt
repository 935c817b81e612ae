/*
 * Suspend-function object that only waits 100 ms; the scope argument is unused.
 */
package app.navigation2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PauseTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
    }
}
