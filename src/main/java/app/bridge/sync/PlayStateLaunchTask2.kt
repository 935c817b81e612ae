package app.bridge.sync

import app.db.ValueRef

suspend fun PlayStateLaunchTask2(dealer: DealerDao, source: ValueRef) {
    val scope = dealer.scope
    // Suspends until LoadStatusTask finishes; the loaded status goes into source.
    ViewBindings.async(scope, null, 0, { LoadStatusTask(dealer, source) }, 3).await()
}
