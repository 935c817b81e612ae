/*
 * Loads the play states for one state id into the repository's pending list and rebuilds its cache
 * as a map keyed by play id, reporting success in result.
 */
package app.bridge.sync

import app.auction.PlayState
import app.bridge.dao.PlayStateDao
import app.db.BoolResultRef
import logging.ErrorLogger

internal class LoadPlayStatesTask(
    private val result: BoolResultRef,
    private val state: TrickRepository,
    private val stateId: Int
) {
    suspend fun run() {
        val ok = try {
            val list = (state.dao as PlayStateDao).loadPlayStates(stateId)
            state.pending = list
            state.cache.clear()
            val items = state.pending
            // index the loaded states by their play id
            val capacity = FlowUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(items))
            // Never fewer than 16 buckets; a later state with the same play id replaces an earlier
            // one but keeps the first one's position.
            val set = LinkedHashMap<Int, PlayState>(if (capacity < 16) 16 else capacity)
            @Suppress("UNCHECKED_CAST")
            for (state in items as List<PlayState>) {
                set[state.playId] = state
            }
            state.cache = set
            true
        } catch (e: Exception) {
            ErrorLogger.log(e)
            false
        }
        result.value = ok
    }
}
