/*
 * Runs an AllItemsLoader over this dao and the result ref on scope1, and suspends until the job
 * finishes.
 */
package app.bridge.sync

import app.db.ValueRef
import kotlinx.coroutines.launch

suspend fun DealerDao.launchTeamLoad2(
    result: ValueRef
) {
    scope1.launch(
        block = AllItemsLoader(
            this,
            result
        )
    )
        .join()
}
