/*
 * Runs a BundleExistsJob for the deal on DealerDao.scope2 and awaits its completion.
 */
package app.bridge.sync

import app.db.BoolResultRef

internal suspend fun bundleExistsLaunchJob(outcome: BoolResultRef, dealId: Int) {
    ViewBindings.async(DealerDao.scope2, block = BundleExistsJob(outcome, dealId)).await()
}
