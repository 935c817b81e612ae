/*
 * Runs roomListSaver on the owner's scope and suspends until the deletion result is stored in
 * outcome.
 */
package app.bridge.sync

import app.db.BoolResultRef

internal suspend fun roomListLaunchJob(owner: RoundDao<*>, outcome: BoolResultRef, dealId: Int, pairId: Int) {
    ViewBindings.async(owner.scope) { roomListSaver(outcome, owner, dealId, pairId) }.await()
}
