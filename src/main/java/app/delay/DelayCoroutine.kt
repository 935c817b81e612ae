/*
 * Suspends the calling coroutine for 100 milliseconds without blocking its thread.
 */
package app.delay

import kotlinx.coroutines.delay

suspend fun delayCoroutine() {
    delay(100L)
}
