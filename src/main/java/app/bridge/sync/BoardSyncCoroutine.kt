/*
 * Builds a body that launches BidInfoQueryTask in the checker's own scope, not as a child of the
 * receiving scope, and suspends on join until the task ends.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun boardSyncCoroutine(
    version: Int,
    auctionId: Int,
    bidInfoNumber: Int,
    bidNumber: Int,
    checker: BidInfoExistenceChecker,
    valueRef: Ref.ObjectRef<Any?>
): suspend CoroutineScope.() -> Unit = {
    checker.scope.launch(
        block = BidInfoQueryTask(version, auctionId, bidInfoNumber, bidNumber, checker, valueRef)
    ).join()
}
