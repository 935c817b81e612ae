/*
 * Deletes a room-list version for a deal and pair through the owner's dao.
 */
package app.bridge.sync

import app.bridge.dao.BaseRoomListDao
import app.db.BoolResultRef
import logging.ErrorLogger

// Records in outcome whether the deletion succeeded.
internal fun roomListSaver(outcome: BoolResultRef, owner: RoundDao<*>, dealId: Int, pairId: Int) {
    // Exceptions, including a failed cast to BaseRoomListDao, are logged and become false instead
    // of propagating.
    outcome.value = try {
        (owner.dao as BaseRoomListDao<*>).deleteVersion(dealId, pairId)
        true
    } catch (e: Exception) {
        ErrorLogger.log(e)
        false
    }
}
