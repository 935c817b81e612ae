/*
 * Runs a SlideIdLoader for the deal and pair on DealerDao.scope, passing the IntHolder, and awaits
 * it.
 */
package app.bridge.sync

import app.db.IntHolder

internal suspend fun slideIdLaunchJob(owner: DealerDao, request: IntHolder, dealId: Int, pairId: Int) {
    ViewBindings.async(DealerDao.scope, block = SlideIdLoader(dealId, pairId, owner, request)).await()
}
