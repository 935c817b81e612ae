/*
 * Suspends the calling coroutine for 100 milliseconds per invocation.
 */
package app.navigation2

import kotlinx.coroutines.delay

class DelayedTask {
    suspend operator fun invoke() {
        delay(100L)
    }
}
