package app.bridge.sync

import app.bridge.dao.TrickPerceivedPointsDao
import app.db.BoolResultRef
import java.util.ArrayList
import logging.ErrorLogger

// Deletes the perceived trick points, clears the cached items and records whether it succeeded.
internal fun trickPointsSaver(outcome: BoolResultRef, owner: LessonRepository, dealId: Int, pairId: Int) {
    outcome.value = try {
        (owner.dao as TrickPerceivedPointsDao).deleteByTrick(dealId, pairId)
        // Cleared only after the delete returns, so a failed delete leaves the cached items in
        // place.
        owner.items = ArrayList<Any?>()
        true
    } catch (e: Exception) {
        ErrorLogger.log(e)
        false
    }
}
