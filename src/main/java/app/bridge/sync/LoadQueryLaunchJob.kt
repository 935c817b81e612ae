/*
 * Runs a LoadQueryJob with the owner, callback and value holder on DealerDao's scope and waits for
 * it to finish.
 */
package app.bridge.sync

import app.db.ValueRef
import app.lesson.Slide

internal suspend fun loadQueryLaunchJob(owner: DealerDao, scope: ValueRef, callback: Slide, dealId: Int) {
    ViewBindings.async(DealerDao.scope, block = LoadQueryJob(dealId, owner, callback, scope)).await()
}
