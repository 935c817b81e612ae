/*
 * Runs a TrickDistributionSaveTask for the two keys on the repository's scope and suspends until
 * it finishes.
 */
package app.bridge.sync

import app.db.BoolResultRef

suspend fun TrickDistributionLaunchTask(first: Int, next: Int, repo: DealRepository2, result: BoolResultRef) {
    val scope = repo.scope
    ViewBindings.async(scope, null, 0, { TrickDistributionSaveTask(first, next, repo, result) }, 3).await()
}
