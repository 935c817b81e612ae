/*
 * Runs LoadDealStateByIdTask for id on GameSessionManager.scope4 and suspends until that job
 * finishes before returning.
 */
package app.bridge.sync

import app.db.ValueRef

class LaunchWriteTask(
    private val entityRef: ValueRef,
    private val id: Int
) {
    suspend fun run() {
        val job = ViewBindings.launch(GameSessionManager.scope4) {
                LoadDealStateByIdTask(entityRef, id).run()
            }
        job.join()
    }
}
