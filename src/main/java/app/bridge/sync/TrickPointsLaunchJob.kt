/*
 * Runs trickPointsSaver on the owner's scope and suspends until the deletion and cache reset
 * finish.
 */
package app.bridge.sync

import app.db.BoolResultRef

internal suspend fun trickPointsLaunchJob(owner: LessonRepository, outcome: BoolResultRef, dealId: Int, pairId: Int) {
    ViewBindings.async(owner.scope) { trickPointsSaver(outcome, owner, dealId, pairId) }.await()
}
