/*
 * Suspend-function object that waits 100 ms and ignores the scope it receives.
 */
package app.navigation2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedActionTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
    }
}
