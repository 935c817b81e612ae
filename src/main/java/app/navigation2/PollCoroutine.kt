/*
 * Suspends, rechecking once per second, for as long as importDone stays true.
 */
package app.navigation2

import kotlinx.coroutines.delay

suspend fun pollCoroutine(importExportActivity: ImportExportActivity) {
    while (importExportActivity.importDone) {
        delay(1000)
    }
}
