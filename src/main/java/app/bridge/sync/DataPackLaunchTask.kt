/*
 * Runs the data-pack load in AuctionManager.defaultBidRules and awaits it; the loaded value lands
 * in result.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async

class DataPackLaunchTask(private val result: Ref.ObjectRef<Any?>, private val roomId: Int, private val pairId: Int) {
    suspend fun run() = AuctionManager.defaultBidRules.async { DataPackLoader.run(result, roomId, pairId) }.await()
}
