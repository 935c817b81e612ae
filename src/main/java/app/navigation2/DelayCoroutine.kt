/*
 * Suspends the caller for 100 milliseconds without blocking its thread.
 */
package app.navigation2

import kotlinx.coroutines.delay

suspend fun delayCoroutine() {
    delay(100)
}
