/*
 * Starts LoadDealJob with both keys on the holder's scope, not the caller's, and join suspends the
 * caller until that job ends.
 */
package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.launch

class RunInScope(
    private val first: Int,
    private val second: Int,
    private val holder: ObservableEntityHolder<*>,
    private val result: BoolResultRef
) {
    suspend operator fun invoke() {
        holder.scope.launch {
            LoadDealJob(first, second, holder, result)()
        }.join()
    }
}
