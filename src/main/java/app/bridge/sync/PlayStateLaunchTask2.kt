/*
 * Runs LoadStatusTask on DealerDao.scope with the value from wa.s_2(), then copies that value's w
 * into source.value, and awaits the job.
 */
package app.bridge.sync

import app.db.ValueRef

suspend fun PlayStateLaunchTask2(dealer: DealerDao, source: ValueRef) {
    val scope = DealerDao.scope
    val loaded = wa.s_2()
    ViewBindings.async(scope, null, 0, { BodyCall(LoadStatusTask(dealer, null, loaded)) { source.value = loaded.w }() }, 3).await()
}
