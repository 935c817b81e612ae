/*
 * Deletes bid-system rows by range through the owner's dao and stores the result in outcome.
 */
package app.bridge.sync

import app.bridge.dao.BidSystemDao
import app.db.BoolResultRef
import logging.ErrorLogger

// Records in outcome whether the deletion succeeded.
internal fun bidSystemSaver(outcome: BoolResultRef, owner: LessonRepository3, dealId: Int, teamId: Int, pairId: Int, playerId: Int) {
    // Any exception, including a failed cast of owner.dao to BidSystemDao, is logged and stored as
    // false instead of being thrown.
    outcome.value = try {
        (owner.dao as BidSystemDao).deleteByRange(dealId, teamId, pairId, playerId)
        true
    } catch (e: Exception) {
        ErrorLogger.log(e)
        false
    }
}
